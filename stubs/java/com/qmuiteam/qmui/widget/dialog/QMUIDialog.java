// Stand-in for QMUI 1.x QMUIDialog: only the members this app calls (MessageDialogBuilder, MenuDialogBuilder).
package com.qmuiteam.qmui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

/** A platform {@link AlertDialog}, so the usual AlertDialog tools and test shadows see it. */
public class QMUIDialog extends AlertDialog {

    QMUIDialog(Context context) {
        super(context);
    }

    /**
     * A message with up to three actions. They become the dialog's buttons in the order added:
     * one action is the positive button; two are negative, positive; three are neutral,
     * negative, positive.
     */
    public static class MessageDialogBuilder {

        private static final int[] ONE = {BUTTON_POSITIVE};
        private static final int[] TWO = {BUTTON_NEGATIVE, BUTTON_POSITIVE};
        private static final int[] THREE = {BUTTON_NEUTRAL, BUTTON_NEGATIVE, BUTTON_POSITIVE};

        private final Context context;
        private CharSequence message;
        private final List<QMUIDialogAction> actions = new ArrayList<QMUIDialogAction>();

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public MessageDialogBuilder addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            return addAction(0, text, QMUIDialogAction.ACTION_PROP_NEUTRAL, listener);
        }

        /** {@code iconRes} 0 means no icon; a non-zero drawable is shown left of the text. */
        public MessageDialogBuilder addAction(int iconRes, CharSequence text, int prop,
                                              QMUIDialogAction.ActionListener listener) {
            if (actions.size() == THREE.length) {
                throw new IllegalStateException("a message dialog holds at most three actions");
            }
            actions.add(new QMUIDialogAction(iconRes, text, prop, listener));
            return this;
        }

        public QMUIDialog show() {
            final QMUIDialog dialog = new QMUIDialog(context);
            dialog.setMessage(message);
            int[] slots = actions.size() == 1 ? ONE : actions.size() == 2 ? TWO : THREE;
            for (int i = 0; i < actions.size(); i++) {
                final QMUIDialogAction action = actions.get(i);
                final int index = i;
                dialog.setButton(slots[i], action.text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (action.listener != null) {
                            action.listener.onClick(dialog, index);
                        }
                    }
                });
            }
            dialog.show();
            for (int i = 0; i < actions.size(); i++) {
                QMUIDialogAction action = actions.get(i);
                Button button = dialog.getButton(slots[i]);
                if (button == null) {
                    continue;
                }
                if (action.prop == QMUIDialogAction.ACTION_PROP_NEGATIVE) {
                    button.setTextColor(Color.rgb(0xE5, 0x39, 0x35));
                }
                if (action.iconRes != 0) {
                    button.setCompoundDrawablesWithIntrinsicBounds(action.iconRes, 0, 0, 0);
                }
            }
            return dialog;
        }
    }

    /**
     * A list of items; a tap calls the item's listener with the dialog and the item's position in
     * the whole list (items from several addItems calls follow each other). Built as a
     * plain list {@link AlertDialog} (AlertDialog.Builder#setItems), which closes after the tap.
     */
    public static class MenuDialogBuilder {

        private final Context context;
        private final List<CharSequence> items = new ArrayList<CharSequence>();
        private final List<DialogInterface.OnClickListener> listeners =
                new ArrayList<DialogInterface.OnClickListener>();

        public MenuDialogBuilder(Context context) {
            this.context = context;
        }

        public MenuDialogBuilder addItems(CharSequence[] newItems, DialogInterface.OnClickListener listener) {
            for (CharSequence item : newItems) {
                items.add(item);
                listeners.add(listener);
            }
            return this;
        }

        public AlertDialog show() {
            return new AlertDialog.Builder(context)
                    .setItems(items.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DialogInterface.OnClickListener listener = listeners.get(which);
                            if (listener != null) {
                                listener.onClick(dialog, which);
                            }
                        }
                    })
                    .show();
        }
    }
}
