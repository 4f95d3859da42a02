/*
 * The modal form of MessageBox: an undecorated dark dialog with the same title panel, close
 * button and read-only message, moved by its title panel and faded out by its close button.
 */
package com.melnemex.ui;

import javax.swing.JDialog;

public class MessageDialog extends JDialog {

    public MessageDialog(String message, String title) {
        setTitle(title);
        setModal(true);
        setUndecorated(true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        DesktopManager.setMovable(this, MessageBox.layout(this, message, title, evt -> Fader.fade(this)));
        pack();
        setLocationRelativeTo(null);
    }
}
