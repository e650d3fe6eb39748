/*
 * Builds a Swing applet with three tabs: two read-only text areas, and an editing tab that shows a
 * physical hierarchy tree beside a virtual hierarchy tree, a button and five radio buttons. init
 * hands the GUI work to the event dispatch thread with invokeAndWait. There it calls
 * initComponents to create every component and lay them out with GroupLayout. It then replaces the
 * two placeholder trees with fixed sample hierarchies and puts them back in their scroll panes.
 * The button handler only clears the radio buttons.
 */
package jalrodex.edu.usu.applet;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Applet whose content pane holds one fixed-size tabbed pane; every widget is a field so init,
 * initComponents and the event handlers all reach the same instances.
 */
public class TreeEditor extends JApplet {
    /**
     * Package-private; constructed in init on the applet's calling thread, before the GUI work is
     * handed to the event dispatch thread.
     */
    Morph morph;
    private JLabel OutputLabel;
    private JTabbedPane tabbedPane;
    private JTextArea infoLossTextArea;
    private JLabel inputLabel;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    /**
     * Shows the physical hierarchy; it is reassigned in init after initComponents, so the instance
     * made in initComponents is only a placeholder.
     */
    private JTree jTree1;
    /**
     * Shows the virtual hierarchy and follows the same replace-after-build order as jTree1.
     */
    private JTree jTree2;
    /**
     * None of the five radio buttons is added to a ButtonGroup here, so each toggles on its own
     * and several can be selected at once.
     */
    private JRadioButton narrowingTypedButton;
    private JButton parseButton;
    private JLabel queryAnalysisLabel;
    private JRadioButton stronglyTypedButton;
    private JRadioButton typeErrorButton;
    private JTextArea typeInfoTextArea;
    private JRadioButton weaklyTypedButton;
    private JRadioButton wideningTypedButton;

    /**
     * Called by the applet container; because invokeAndWait blocks, init returns only after the
     * GUI is built and both trees are installed.
     */
    public void init() {
        morph = new Morph();
        try {
            // Swing components are created and changed on the event dispatch thread; invokeAndWait
            // can throw InterruptedException or InvocationTargetException, and both land in the
            // catch below.
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                	String data ="<bibliography>\n";
                	data +="  <book>\n";
                	data +="    <title>DB</title>\n";
                	data +="    <author><name>E.F. Codd</name></author>\n";
                	data +="    <price>46.95</price>\n";
                	data +="    <publisher>Addison Wesley</publisher>\n";
                	data +="  </book>\n";
                	data +="  <book>\n";
                	data +="    <title>Automata</title>\n";
                	data +="    <author><name>E.F. Codd</name></author>\n";
                	data +="    <price>9.95</price>\n";
                	data +="    <publisher>Academic Press</publisher>\n";
                	data +="  </book>\n";
                	data +="</bibliography>\n";
                	
                    // Must run first: it creates jScrollPane3 and jScrollPane7, which the end of
                    // this block dereferences.
                    initComponents();
                    // Physical hierarchy: data contains book; book contains title, author and
                    // publisher in that order; author contains name.
                    DefaultMutableTreeNode top1 = new DefaultMutableTreeNode("data");
                    DefaultMutableTreeNode book = new DefaultMutableTreeNode("book");
                    DefaultMutableTreeNode title = new DefaultMutableTreeNode("title");
                    DefaultMutableTreeNode author = new DefaultMutableTreeNode("author");
                    DefaultMutableTreeNode publisher = new DefaultMutableTreeNode("publisher");
                    DefaultMutableTreeNode name = new DefaultMutableTreeNode("name");
                    top1.add(book);
                    book.add(title);
                    book.add(author);
                    book.add(publisher);
                    author.add(name);                               
                    
                    // Virtual hierarchy drops the book level: data contains title, title contains
                    // publisher then author, and author contains name, so the child order differs
                    // from the physical tree.
                    DefaultMutableTreeNode top = new DefaultMutableTreeNode("data");
                    DefaultMutableTreeNode virtualTitle = new DefaultMutableTreeNode("title");
                    DefaultMutableTreeNode virtualAuthor = new DefaultMutableTreeNode("author");
                    DefaultMutableTreeNode virtualPublisher = new DefaultMutableTreeNode("publisher");
                    DefaultMutableTreeNode virtualName = new DefaultMutableTreeNode("name");
                    top.add(virtualTitle);
                    virtualTitle.add(virtualPublisher);
                    virtualTitle.add(virtualAuthor);
                    virtualAuthor.add(virtualName);
                    
                    // New JTree instances replace the fields, but the scroll panes keep showing
                    // the placeholders from initComponents until setViewportView is called again
                    // on the next lines.
                    jTree1 = new JTree(top1);
                    jTree2 = new JTree(top);
                    jScrollPane3.setViewportView(jTree1);
                    jScrollPane7.setViewportView(jTree2);                        
                }
            });
        } catch (Exception ex) {
            // A failure inside run arrives wrapped in InvocationTargetException and is only
            // printed, so the applet can be left partly built.
            ex.printStackTrace();
        }
    }

    /**
     * Creates every widget first, then configures panels from the inside out: the two text-area
     * tabs, the radio-button panel, the tree panel that contains it, and last the content pane
     * holding the tabbed pane.
     */
    private void initComponents() {
        tabbedPane = new JTabbedPane();
        jPanel3 = new JPanel();
        jScrollPane5 = new JScrollPane();
        typeInfoTextArea = new JTextArea();
        jPanel4 = new JPanel();
        jScrollPane6 = new JScrollPane();
        infoLossTextArea = new JTextArea();
        jPanel2 = new JPanel();
        inputLabel = new JLabel();
        OutputLabel = new JLabel();
        jPanel1 = new JPanel();
        queryAnalysisLabel = new JLabel();
        stronglyTypedButton = new JRadioButton();
        narrowingTypedButton = new JRadioButton();
        wideningTypedButton = new JRadioButton();
        typeErrorButton = new JRadioButton();
        weaklyTypedButton = new JRadioButton();
        parseButton = new JButton();
        jScrollPane3 = new JScrollPane();
        // The no-argument JTree uses Swing's built-in sample model; init swaps these for the real
        // hierarchies.
        jTree1 = new JTree();
        jScrollPane7 = new JScrollPane();
        jTree2 = new JTree();


        typeInfoTextArea.setEditable(false);
        // The read-only area takes the look and feel's button background color instead of the
        // usual text background.
        typeInfoTextArea.setBackground(UIManager.getDefaults().getColor("Button.background"));
        typeInfoTextArea.setColumns(20);
        typeInfoTextArea.setLineWrap(true);
        typeInfoTextArea.setRows(5);
        typeInfoTextArea.setToolTipText("Output of the query will arrive here.");
        jScrollPane5.setViewportView(typeInfoTextArea);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // Container gaps on both sides and an unbounded maximum let the scroll pane fill the tab;
        // 535 by 571 is only its preferred size.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane5, GroupLayout.DEFAULT_SIZE, 535, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane5, GroupLayout.DEFAULT_SIZE, 571, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Tabs get indexes in the order they are added: Type Info 0, Info Loss 1, Edit Tree 2.
        tabbedPane.addTab("Type Info", jPanel3);

        infoLossTextArea.setEditable(false);
        infoLossTextArea.setBackground(UIManager.getDefaults().getColor("Button.background"));
        infoLossTextArea.setColumns(20);
        infoLossTextArea.setLineWrap(true);
        infoLossTextArea.setRows(5);
        infoLossTextArea.setToolTipText("Output of the query will arrive here.");
        jScrollPane6.setViewportView(infoLossTextArea);

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // Unlike the Type Info tab, the scroll pane here is pinned at 509 wide, and any leftover
        // width goes to a trailing gap of at least 36.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane6, GroupLayout.PREFERRED_SIZE, 509, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(36, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane6, GroupLayout.DEFAULT_SIZE, 571, Short.MAX_VALUE)
                .addContainerGap())
        );

        tabbedPane.addTab("Info Loss", jPanel4);

        // All three section labels use bold 11 pt Tahoma.
        inputLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        // The labels above the two trees: this one is on the left over jTree1, OutputLabel is on
        // the right over jTree2.
        inputLabel.setText("Physical Hierarchy");

        OutputLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        OutputLabel.setText("Virtual Hierarchy");

        queryAnalysisLabel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        queryAnalysisLabel.setText("Information loss");


        stronglyTypedButton.setText("Strongly typed");
        // Only this radio button gets a listener; clicking it calls
        // stronglyTypedButtonActionPerformed.
        stronglyTypedButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                stronglyTypedButtonActionPerformed(evt);
            }
        });

        // These remaining radio buttons have no listener, so clicking one only changes its own
        // selected state.
        narrowingTypedButton.setText("Weakly typed (narrowing only)");

        wideningTypedButton.setText("Weakly typed (widening only)");

        typeErrorButton.setText("Type error (word in query not in vocabulary)");

        weaklyTypedButton.setText("Weakly typed");

        // Two rows of radio buttons sit under the label: strongly, narrowing and widening with 18
        // pixel gaps, then weakly and type error with a 39 pixel gap and 31 trailing. The TRAILING
        // parallel group right-aligns the two rows.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(queryAnalysisLabel)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(weaklyTypedButton)
                                .addGap(39, 39, 39)
                                .addComponent(typeErrorButton)
                                .addGap(31, 31, 31))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(stronglyTypedButton)
                                .addGap(18, 18, 18)
                                .addComponent(narrowingTypedButton)
                                .addGap(18, 18, 18)
                                .addComponent(wideningTypedButton)))))
                .addContainerGap(56, Short.MAX_VALUE))
        );
        // The first row sits a related gap below the label, and a stretchable gap pushes the
        // second row down; each row aligns its buttons on their text baseline.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(queryAnalysisLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(stronglyTypedButton)
                    .addComponent(narrowingTypedButton)
                    .addComponent(wideningTypedButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(weaklyTypedButton)
                    .addComponent(typeErrorButton))
                .addContainerGap())
        );

        // This button's listener calls parseInput.
        parseButton.setText("Generate vDataGuide");
        parseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                parseInput(evt);
            }
        });

        // Shows the placeholder trees for now; init later installs the real ones in these same
        // scroll panes.
        jScrollPane3.setViewportView(jTree1);

        jScrollPane7.setViewportView(jTree2);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The parse button is in its own sequential group with no container gap, so it sits flush
        // left at 181 wide, while the labels, trees and radio panel are inset. jScrollPane7 is
        // fixed at 274 wide, and jScrollPane3 takes the remaining width after the 18 pixel gap.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane3)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(inputLabel)
                                .addGap(0, 0, Short.MAX_VALUE)))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(OutputLabel, GroupLayout.PREFERRED_SIZE, 109, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jScrollPane7, GroupLayout.PREFERRED_SIZE, 274, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(parseButton, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        // Top to bottom: parse button, 18 pixel gap, labels, 8 pixel gap, both trees at preferred
        // height, related gap, radio panel, then a bottom gap of at least 117 that absorbs any
        // extra height.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(parseButton)
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(inputLabel, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
                    .addComponent(OutputLabel, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jScrollPane7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(117, Short.MAX_VALUE))
        );

        tabbedPane.addTab("Edit Tree", jPanel2);



        // The content pane holds only the tabbed pane, fixed at 560 by 621, with up to 51 pixels
        // of empty space below it.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane, GroupLayout.PREFERRED_SIZE, 560, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(tabbedPane, GroupLayout.PREFERRED_SIZE, 621, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 51, Short.MAX_VALUE))
        );
    }

    /**
     * Runs on the event dispatch thread when the parse button is clicked; setSelected(false)
     * changes only the selection state and fires no action event, so
     * stronglyTypedButtonActionPerformed is not triggered.
     */
    private void parseInput(ActionEvent evt) {
         try {
             //for demonstration, we will not do anything, besides reset the Query analysis tab
                stronglyTypedButton.setSelected(false);
                wideningTypedButton.setSelected(false);
                narrowingTypedButton.setSelected(false);
                weaklyTypedButton.setSelected(false);
                typeErrorButton.setSelected(false);
            } catch (Exception e) {
                // Builds one string from the exception text followed by every stack frame's
                // toString, appended with no separator between them.
                StackTraceElement[] st = e.getStackTrace();
                String s = e.toString();	   
                for (StackTraceElement se : st) {
                    s += se.toString();
                }
            }
    }

    /**
     * Target of the strongly typed button's listener set up in initComponents; it runs on the
     * event dispatch thread each time that button is clicked.
     */
    private void stronglyTypedButtonActionPerformed(ActionEvent evt) {
    }

}
