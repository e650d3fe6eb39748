/*
 * Starts TreeEditor as an applet host would, calling init on the test thread, then checks the Edit
 * Tree tab's widgets by walking its component tree. Each JTree model is compared with fixed text
 * built by describe. Clicks run through EventQueue.invokeAndWait so they finish on the event
 * dispatch thread before the assertions read any state.
 */
package jalrodex.edu.usu.applet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;

import org.junit.Before;
import org.junit.Test;

public class TreeEditorTest {
    /**
     * Expected describe output: each label is followed by its children in parentheses, so book has
     * the children title, author and publisher.
     */
    private static final String PHYSICAL = "data(book(title,author(name),publisher))";
    private static final String VIRTUAL = "data(title(publisher,author(name)))";

    private JTabbedPane tabs;
    private Container editTree;

    @Before
    public void startAsAnAppletHostDoes() {
        TreeEditor applet = new TreeEditor();
        applet.init();
        tabs = (JTabbedPane) applet.getContentPane().getComponent(0);
        editTree = (Container) tabs.getComponentAt(tabs.indexOfTab("Edit Tree"));
    }

    @Test
    public void startShowsThreeTabsAndBothFixedHierarchies() {
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabs.getTitleAt(i);
        }
        assertArrayEquals(new String[] {"Type Info", "Info Loss", "Edit Tree"}, titles);
        assertTrees();
    }

    @Test
    public void generateVDataGuideClearsEveryInformationLossButton() throws Exception {
        // Five buttons must exist. Clicking all but Weakly typed and then counting four selected
        // requires the clicked buttons to stay selected together.
        List<JRadioButton> lossButtons = find(editTree, JRadioButton.class);
        assertEquals(5, lossButtons.size());
        EventQueue.invokeAndWait(() -> {
            for (JRadioButton button : lossButtons) {
                if (!button.getText().equals("Weakly typed")) {
                    button.doClick();
                }
            }
        });
        assertEquals(4, lossButtons.stream().filter(AbstractButton::isSelected).count());

        // findFirst().get() throws NoSuchElementException, failing the test, if no button has
        // exactly this text.
        EventQueue.invokeAndWait(() -> find(editTree, AbstractButton.class).stream()
                .filter(button -> button.getText().equals("Generate vDataGuide"))
                .findFirst().get().doClick());

        assertTrue(lossButtons.stream().noneMatch(AbstractButton::isSelected));
        assertTrees();
    }

    private void assertTrees() {
        List<JTree> trees = find(editTree, JTree.class);
        // Index 0 is the physical tree and index 1 the virtual one because find returns components
        // in depth-first container order.
        assertEquals(2, trees.size());
        assertEquals(PHYSICAL, describe(trees.get(0).getModel(), trees.get(0).getModel().getRoot()));
        assertEquals(VIRTUAL, describe(trees.get(1).getModel(), trees.get(1).getModel().getRoot()));
    }

    /**
     * Builds the text pre-order: an opening parenthesis comes before the first child and a comma
     * before each later one, and a closing parenthesis is added only for non-leaves. A root x with
     * children a and b(c) gives x(a,b(c)).
     */
    private static String describe(TreeModel model, Object node) {
        StringBuilder text = new StringBuilder(node.toString());
        for (int i = 0; i < model.getChildCount(node); i++) {
            text.append(i == 0 ? "(" : ",").append(describe(model, model.getChild(node, i)));
        }
        return model.isLeaf(node) ? text.toString() : text.append(")").toString();
    }

    private static <T> List<T> find(Container parent, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : parent.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }
}
