// Stands in for Create's ScrollOptionBehaviour: picks one of its options.
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;

public class ScrollOptionBehaviour<E extends Enum<E>> extends ScrollValueBehaviour {
    private final E[] options;

    public ScrollOptionBehaviour(E[] options) {
        super(null, null, null);
        this.options = options;
    }

    public E get() { return options[value]; }
}
