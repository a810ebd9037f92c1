package com.valsalor.administrator.luyiquan.activity.auth;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.activity.TitleBarActivity_ViewBinding;

/**
 * Binds RegionListActivity's region list; TitleBarActivity_ViewBinding binds its title bar.
 */
public class RegionListActivity_ViewBinding<T extends RegionListActivity> extends TitleBarActivity_ViewBinding<T> {
  @UiThread
  public RegionListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.cityLv = Utils.findRequiredViewAsType(source, R.id.city_lv, "field 'cityLv'", ListView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), which nulls target (and throws on a second call).
    T target = this.target;
    super.unbind();

    target.cityLv = null;
  }
}
