// Stand-in for com.mylhyl.circledialog.CircleDialog: only the progress-dialog Builder calls this app makes.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/** Builds a progress message shown as a support {@link DialogFragment}. */
public final class CircleDialog {

    private static final String TAG = "circle-dialog";
    private static final String ARG_TEXT = "text";
    private static final String ARG_STYLE = "style";
    private static final String ARG_OUTSIDE = "outside";

    private CircleDialog() {
    }

    public static class Builder {

        private final FragmentActivity activity;
        private final Bundle args = new Bundle();

        public Builder(FragmentActivity activity) {
            this.activity = activity;
            args.putBoolean(ARG_OUTSIDE, true);
        }

        public Builder setProgressText(String text) {
            args.putString(ARG_TEXT, text);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            args.putBoolean(ARG_OUTSIDE, cancel);
            return this;
        }

        /** 0 a spinning wheel, 1 a horizontal bar (ProgressDialog.STYLE_SPINNER / STYLE_HORIZONTAL). */
        public Builder setProgressStyle(int style) {
            args.putInt(ARG_STYLE, style);
            return this;
        }

        /** Adds the dialog to the activity at once, so it can be dismissed right after. */
        public DialogFragment show() {
            ProgressFragment fragment = new ProgressFragment();
            fragment.setArguments(new Bundle(args));
            fragment.showNow(activity.getSupportFragmentManager(), TAG);
            return fragment;
        }
    }

    /** The fragment {@link Builder#show()} returns; public only so the system can recreate it. */
    public static class ProgressFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = getArguments();
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setProgressStyle(args.getInt(ARG_STYLE) == ProgressDialog.STYLE_HORIZONTAL
                    ? ProgressDialog.STYLE_HORIZONTAL : ProgressDialog.STYLE_SPINNER);
            dialog.setIndeterminate(true);
            dialog.setMessage(args.getString(ARG_TEXT));
            dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_OUTSIDE));
            return dialog;
        }
    }
}
