/*
 * Builds a bare FrameLayout at runtime and adds a CourseFragment into it, forwarding the launching
 * intent's media_url and file_type extras as the fragment's arguments.
 */
package com.bluerayws.nebrasmath;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.course.CourseFragment;

/** Hosts CourseFragment with the media_url and file_type extras as its arguments. */
public class CourseActivity extends FragmentActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout container = new FrameLayout(this);
    // A generated id is needed because the fragment transaction targets the container by id.
    container.setId(View.generateViewId());
    setContentView(container);
    // On recreation the fragment manager restores the existing fragment, so adding another one
    // here would stack a duplicate.
    if (savedInstanceState == null) {
      CourseFragment fragment = new CourseFragment();
      Bundle arguments = new Bundle();
      arguments.putString("media_url", getIntent().getStringExtra("media_url"));
      arguments.putString("file_type", getIntent().getStringExtra("file_type"));
      fragment.setArguments(arguments);
      getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
    }
  }
}
