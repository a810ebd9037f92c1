/*
 * Connects PostMessageActivity to its layout. The constructor finds each of nine views by id and
 * stores it in the activity's field. On the seven tappable views it sets a listener that forwards
 * to target.onViewClicked(View), and it keeps its own reference to each. unbind() reverses this:
 * it nulls the activity's fields, takes the listeners off through those references and finally
 * clears target, so an instance serves one bind and one unbind.
 */
package com.valsalor.administrator.luyiquan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;

/**
 * Binds PostMessageActivity's title bar, four tag buttons, text, photo and send button. Every
 * clickable view goes to onViewClicked, which tells them apart by id.
 */
public class PostMessageActivity_ViewBinding<T extends PostMessageActivity> implements Unbinder {
  /**
   * Protected so a subclass binding can read it before calling this unbind(), which nulls it.
   */
  protected T target;

  /**
   * The views that carry click listeners are kept so unbind() can detach those listeners.
   */
  private View toolbarBackRlView;

  /**
   * The kept fields follow the constructor's order: the four tag buttons, then the photo view and
   * the send view.
   */
  private View postmessageOneTvView;

  private View postmessageTwoTvView;

  private View postmessageThreeTvView;

  private View postmessageFourTvView;

  private View postmessagePhotoImgView;

  private View postmessageSendTvView;

  @UiThread
  public PostMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing from source, so a layout without this view fails at bind time rather than on a
    // click.
    view = Utils.findRequiredView(source, R.id.toolbar_back_rl, "field 'toolbarBackRl' and method 'onViewClicked'");
    // castView throws in the same way when the view it finds is not a RelativeLayout.
    target.toolbarBackRl = Utils.castView(view, R.id.toolbar_back_rl, "field 'toolbarBackRl'", RelativeLayout.class);
    // unbind() nulls target.toolbarBackRl before it removes listeners, so at that point only this
    // copy still reaches the view.
    toolbarBackRlView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call this one method, which must tell the views apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // The title gets no listener, so no kept view is needed for it.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    // The four tag buttons are bound alike; each needs a distinct id so that onViewClicked can
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.postmessage_one_tv, "field 'postmessageOneTv' and method 'onViewClicked'");
    target.postmessageOneTv = Utils.castView(view, R.id.postmessage_one_tv, "field 'postmessageOneTv'", TextView.class);
    postmessageOneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postmessage_two_tv, "field 'postmessageTwoTv' and method 'onViewClicked'");
    target.postmessageTwoTv = Utils.castView(view, R.id.postmessage_two_tv, "field 'postmessageTwoTv'", TextView.class);
    postmessageTwoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postmessage_three_tv, "field 'postmessageThreeTv' and method 'onViewClicked'");
    target.postmessageThreeTv = Utils.castView(view, R.id.postmessage_three_tv, "field 'postmessageThreeTv'", TextView.class);
    postmessageThreeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postmessage_four_tv, "field 'postmessageFourTv' and method 'onViewClicked'");
    target.postmessageFourTv = Utils.castView(view, R.id.postmessage_four_tv, "field 'postmessageFourTv'", TextView.class);
    postmessageFourTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field only gets a field assignment; nothing here watches its input.
    target.postmessageInfoEt = Utils.findRequiredViewAsType(source, R.id.postmessage_info_et, "field 'postmessageInfoEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.postmessage_photo_img, "field 'postmessagePhotoImg' and method 'onViewClicked'");
    target.postmessagePhotoImg = Utils.castView(view, R.id.postmessage_photo_img, "field 'postmessagePhotoImg'", ImageView.class);
    postmessagePhotoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postmessage_send_tv, "field 'postmessageSendTv' and method 'onViewClicked'");
    target.postmessageSendTv = Utils.castView(view, R.id.postmessage_send_tv, "field 'postmessageSendTv'", TextView.class);
    postmessageSendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block the activity holds none of these views, so any use of them after unbind()
    // throws NullPointerException.
    target.toolbarBackRl = null;
    target.toolbarTitleTv = null;
    target.postmessageOneTv = null;
    target.postmessageTwoTv = null;
    target.postmessageThreeTv = null;
    target.postmessageFourTv = null;
    target.postmessageInfoEt = null;
    target.postmessagePhotoImg = null;
    target.postmessageSendTv = null;

    // Removing the listeners stops the views from keeping the target reachable.
    toolbarBackRlView.setOnClickListener(null);
    toolbarBackRlView = null;
    postmessageOneTvView.setOnClickListener(null);
    postmessageOneTvView = null;
    postmessageTwoTvView.setOnClickListener(null);
    postmessageTwoTvView = null;
    postmessageThreeTvView.setOnClickListener(null);
    postmessageThreeTvView = null;
    postmessageFourTvView.setOnClickListener(null);
    postmessageFourTvView = null;
    postmessagePhotoImgView.setOnClickListener(null);
    postmessagePhotoImgView = null;
    postmessageSendTvView.setOnClickListener(null);
    postmessageSendTvView = null;

    this.target = null;
  }
}
