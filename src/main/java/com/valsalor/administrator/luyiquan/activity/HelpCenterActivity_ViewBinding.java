package com.valsalor.administrator.luyiquan.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;

/**
 * Binds HelpCenterActivity's question list; TitleBarActivity_ViewBinding binds its title bar.
 */
public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity> extends TitleBarActivity_ViewBinding<T> {
  @UiThread
  public HelpCenterActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.helpcenterLv = Utils.findRequiredViewAsType(source, R.id.helpcenter_lv, "field 'helpcenterLv'", ListView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), which nulls target (and throws on a second call).
    T target = this.target;
    super.unbind();

    target.helpcenterLv = null;
  }
}
