// Stand-in for QMUI 1.x QMUIDialogAction: only the members this app calls (ActionListener, ACTION_PROP_NEGATIVE).
package com.qmuiteam.qmui.widget.dialog;

/** One button of a {@link QMUIDialog}: its text, style and listener. */
public class QMUIDialogAction {

    /** Prop for an action that does something hard to undo: its button text is red. */
    public static final int ACTION_PROP_NEGATIVE = 2;

    /** Prop of the actions added without one: the button keeps the theme's colour. */
    static final int ACTION_PROP_NEUTRAL = 1;

    public interface ActionListener {
        /** {@code index} is the action's position in the order the actions were added. */
        void onClick(QMUIDialog dialog, int index);
    }

    final CharSequence text;
    final int prop;
    final ActionListener listener;

    QMUIDialogAction(CharSequence text, int prop, ActionListener listener) {
        this.text = text;
        this.prop = prop;
        this.listener = listener;
    }
}
