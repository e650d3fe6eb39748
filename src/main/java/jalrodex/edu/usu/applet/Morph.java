/*
 * Declares an empty class whose only constructor takes no arguments and does nothing.
 */
package jalrodex.edu.usu.applet;

/**
 * The applet's morph. TreeEditor creates one in init and keeps it in its morph field; the applet
 * calls nothing on it.
 */
public class Morph {
    public Morph() {
    }
}
