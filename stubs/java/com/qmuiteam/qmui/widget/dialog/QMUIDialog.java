// Stand-in for QMUI 1.x QMUIDialog: only the members this app calls (MessageDialogBuilder, MenuDialogBuilder).
package com.qmuiteam.qmui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** A platform {@link AlertDialog}, so the usual AlertDialog tools and test shadows see it. */
public class QMUIDialog extends AlertDialog {

    QMUIDialog(Context context) {
        super(context);
    }

    /**
     * A message with up to two actions (the app adds a cancel and a confirm one). They become the
     * dialog's buttons in the order added: the first is the negative button, the second the
     * positive one.
     */
    public static class MessageDialogBuilder {

        private static final int[] SLOTS = {BUTTON_NEGATIVE, BUTTON_POSITIVE};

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

        /** {@code iconRes} is ignored: the app passes 0 (no icon). */
        public MessageDialogBuilder addAction(int iconRes, CharSequence text, int prop,
                                              QMUIDialogAction.ActionListener listener) {
            if (actions.size() == SLOTS.length) {
                throw new IllegalStateException("a message dialog holds at most two actions");
            }
            actions.add(new QMUIDialogAction(text, prop, listener));
            return this;
        }

        public QMUIDialog show() {
            final QMUIDialog dialog = new QMUIDialog(context);
            dialog.setMessage(message);
            for (int i = 0; i < actions.size(); i++) {
                final QMUIDialogAction action = actions.get(i);
                final int index = i;
                dialog.setButton(SLOTS[i], action.text, new DialogInterface.OnClickListener() {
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
                if (actions.get(i).prop == QMUIDialogAction.ACTION_PROP_NEGATIVE) {
                    dialog.getButton(SLOTS[i]).setTextColor(Color.rgb(0xE5, 0x39, 0x35));
                }
            }
            return dialog;
        }
    }

    /**
     * A list of items (the app calls addItems once); a tap calls the listener with the dialog and
     * the item's position. Built as a plain list {@link AlertDialog} (AlertDialog.Builder#setItems),
     * which closes after the tap.
     */
    public static class MenuDialogBuilder {

        private final AlertDialog.Builder builder;

        public MenuDialogBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public MenuDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        public AlertDialog show() {
            return builder.show();
        }
    }
}
