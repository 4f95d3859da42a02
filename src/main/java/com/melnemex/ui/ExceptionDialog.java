/*
 * Shows an error message or exception in an undecorated dark dialog with a title panel, a close
 * button and a read-only text area. Every constructor runs init, which builds the components and
 * then adds drag-to-move on the title panel and the functional button style; the message
 * constructors then overwrite the placeholder texts. The static showDialog methods first try to
 * install the Nimbus look and feel and then show a new dialog. Closing goes through Fader, which
 * paces the fade from its own thread and disposes the dialog.
 */
package com.melnemex.ui;

import com.melnemex.theme.MyTheme;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

/**
 * Exception Emitter
 *
 */
public final class ExceptionDialog extends JDialog {

    /**
     * Creates new form ExceptionDialog
     */
    public ExceptionDialog() {
        // Keeps the placeholder title and text set in initComponents.
        init();
    }

    public ExceptionDialog(String message, String title) {
        init();
        // Text is set after init because initComponents writes placeholder text into both fields.
        lblTitle.setText(title);
        text.setText(message);
    }

    public ExceptionDialog(Exception ex) {
        init();
        // Example: an IllegalStateException with the message closed gives the title
        // IllegalStateException and, through Throwable.toString, the text
        // java.lang.IllegalStateException: closed.
        lblTitle.setText(ex.getClass().getSimpleName());
        text.setText(ex.toString());
    }

    /**
     * Order matters: initComponents must run before the two helper calls, which would otherwise
     * get null fields, and before centering, so that the packed size is the one centered on
     * screen.
     */
    protected void init() {

        getContentPane().setBackground(new Color(71, 71, 71));
        initComponents();

        // A four-pixel border outlines the dialog, since it has no window decorations.
        getRootPane().setBorder(new LineBorder(new Color(51, 51, 51), 4));
        setLocationRelativeTo(null);
        // Dragging the title panel moves the whole dialog.
        DesktopManager.setMovable(this, jPanel1);
        // Relies on the red background btnOk1 gets in initComponents; the helper only darkens and
        // brightens it.
        MyTheme.setFunctionalButton(btnOk1);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        lblTitle = new JLabel();
        btnOk1 = new JButton();
        jScrollPane1 = new JScrollPane();
        text = new JTextArea();

        // Being undecorated is also what lets Fader call setOpacity on this dialog, since
        // Window.setOpacity rejects decorated dialogs.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);

        jPanel1.setBackground(new Color(51, 51, 51));

        lblTitle.setFont(new java.awt.Font("Segoe UI Semibold", 0, 16)); // NOI18N
        lblTitle.setForeground(new Color(204, 204, 204));
        lblTitle.setText("Message");

        btnOk1.setBackground(new Color(179, 0, 51));
        btnOk1.setFont(new java.awt.Font("Century Gothic", 0, 14)); // NOI18N
        btnOk1.setForeground(new Color(255, 255, 255));
        btnOk1.setText("X");
        btnOk1.setToolTipText("Close");
        btnOk1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        btnOk1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOk1ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The title stretches to fill the row; the close button keeps a fixed width of 34 with a
        // 24 pixel gap before it.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addComponent(lblTitle, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(24, 24, 24)
                .addComponent(btnOk1, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(btnOk1, javax.swing.GroupLayout.DEFAULT_SIZE, 29, Short.MAX_VALUE)
                    .addComponent(lblTitle, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(0, 4, Short.MAX_VALUE))
        );

        text.setEditable(false);
        text.setBackground(new Color(71, 71, 71));
        text.setColumns(20);
        text.setFont(new java.awt.Font("Segoe UI Semibold", 0, 14)); // NOI18N
        text.setForeground(new Color(255, 102, 102));
        text.setRows(5);
        text.setText("This is exception");
        text.setWrapStyleWord(true);
        jScrollPane1.setViewportView(text);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The text area's scroll pane prefers 585 by 345 and grows with the dialog, while the
        // title panel keeps its preferred height.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 585, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 345, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void btnOk1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnOk1ActionPerformed
        // Fades out and disposes on a separate thread; the dialog stays visible until the fade
        // ends.
        Fader.fade(this);
    }//GEN-LAST:event_btnOk1ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Opens a sample dialog on the event thread as a manual preview.
                new ExceptionDialog("Hello World", "Error").setVisible(true);
            }
        });
    }

    /**
     * Installs Nimbus if the runtime lists it and otherwise leaves the current look and feel.
     * Failures are logged, not thrown, so showDialog still opens the dialog.
     */
    public static void createUI() {
                try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ExceptionDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    
    }

    public static void showDialog(String message, String title) {
        // The look and feel must be set before the dialog is built, because only components
        // created afterwards get the new UI delegates.
        createUI();
        new ExceptionDialog(message, title).setVisible(true);
    }

    public static void showDialog(Exception ex) {
        createUI();
        new ExceptionDialog(ex).setVisible(true);
    }
    // Variables declaration//GEN-BEGIN:variables
    private JButton btnOk1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JLabel lblTitle;
    private JTextArea text;
    // End of variables declaration//GEN-END:variables
}
