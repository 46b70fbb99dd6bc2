/*
 * Wraps one mutable int so every holder of the reference shares it.
 */
package app.editor;

public class IntBox {

    public int value;

    public IntBox(int value) {
        this.value = value;
    }
}
