package com.melnemex.util;

public class CountTimer extends Thread {

	private long tick, startingPoint;
	
	private boolean infinite = true;
	
	public CountTimer(long tick){
		
		this.tick = tick;
	}
	
	public CountTimer(long tick, long startingPoint){
		
		this.tick = tick;this.startingPoint = startingPoint;
		// Counting down runs until startingPoint is used up, then calls onStop; interruption ends
		// either mode without onStop.
		infinite = false;
	}
	
	@Override
	public void run(){
		
		long totalTick = 0;
		
		try{
		
		if(infinite) while(true){
			Thread.sleep(tick); onTick(totalTick);totalTick+=tick;
		}else while(true){
			// Reports the count left after this tick before checking it, so the final tick at zero
			// or below is also reported.
			Thread.sleep(tick); totalTick+=tick; onTick(startingPoint-totalTick);
			
			if(startingPoint-totalTick<=0){
				onStop();
				break;
			}
		}
		
		}catch(InterruptedException ex){
			
		}
		
	}
	
	public void onStop(){}
	public void onTick(long tick){}
}
