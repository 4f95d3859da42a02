/*
 * Shows a message in an undecorated dark frame with a title panel, a close button and a read-only
 * text area, styled as ExceptionDialog but with light text. Being a frame, it opens with no other
 * window around. Dragging the title panel moves it; the close button fades it out through Fader.
 */
package com.melnemex.ui;

import com.melnemex.theme.MyTheme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.RootPaneContainer;
import javax.swing.border.LineBorder;

public class MessageBox extends JFrame {

    public MessageBox(String message, String title) {
        super(title);
        setUndecorated(true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        DesktopManager.setMovable(this, layout(this, message, title, evt -> Fader.fade(this)));
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Fills the window with the title panel and the message, as MessageDialog does too, and
     * returns the title panel so the caller can make it drag the window.
     */
    static JPanel layout(RootPaneContainer window, String message, String title, ActionListener close) {
        JLabel lblTitle = new JLabel(title);
        lblTitle.setFont(new Font("Segoe UI Semibold", Font.PLAIN, 16));
        lblTitle.setForeground(new Color(204, 204, 204));
        lblTitle.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 24));

        JButton btnClose = new JButton("X");
        btnClose.setBackground(new Color(179, 0, 51));
        btnClose.setFont(new Font("Century Gothic", Font.PLAIN, 14));
        btnClose.setToolTipText("Close");
        btnClose.setPreferredSize(new Dimension(34, 29));
        btnClose.addActionListener(close);
        MyTheme.setFunctionalButton(btnClose);

        JPanel panel = new JPanel(new BorderLayout());
        panel.setBackground(new Color(51, 51, 51));
        panel.add(lblTitle, BorderLayout.CENTER);
        panel.add(btnClose, BorderLayout.EAST);

        JTextArea text = new JTextArea(message, 8, 36);
        text.setEditable(false);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setBackground(new Color(71, 71, 71));
        text.setForeground(new Color(230, 230, 230));
        text.setFont(new Font("Segoe UI Semibold", Font.PLAIN, 14));

        window.getRootPane().setBorder(new LineBorder(new Color(51, 51, 51), 4));
        window.getContentPane().setBackground(new Color(71, 71, 71));
        window.getContentPane().add(panel, BorderLayout.NORTH);
        window.getContentPane().add(new JScrollPane(text), BorderLayout.CENTER);
        return panel;
    }
}
