/*
 * Stand-in for the browser's applet host. No applet host runs on Java 17 here, so this does the
 * host's part and no more: it creates TreeEditor, calls init() off the event dispatch thread, then
 * start(), and shows the applet in a window at its 560 x 672 size.
 */
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import jalrodex.edu.usu.applet.TreeEditor;

public class AppletViewer {
    public static void main(String[] args) {
        TreeEditor applet = new TreeEditor();
        applet.init();
        applet.start();
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("TreeEditor");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            applet.setPreferredSize(new Dimension(560, 672));
            frame.add(applet);
            frame.pack();
            frame.setVisible(true);
        });
    }
}
