/*
 * Declares the abstract binding for a search screen layout. It holds twenty view references and a
 * @Bindable SearchViewModel field, all filled by a subclass. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view in parameter
 * order.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.capture.newui.search.SearchViewModel;
import com.garsalix.capture.newui.view.MaxHeightRecyclerView;

/**
 * Every view field is final and assigned exactly once, in the constructor.
 */
public abstract class ActivitySearch1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as MaxHeightRecyclerView rather than RecyclerView, so whatever builds this binding must
   * supply that class here.
   */
  @NonNull
  public final MaxHeightRecyclerView historyList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView searchText;

  /**
   * Left for a subclass's setVariable to assign; this class never reads or writes it.
   */
  @Bindable
  public SearchViewModel mViewModel;

  public ActivitySearch1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RelativeLayout searchBar, FrameLayout searchContainer,
      ImageView clearButton, LinearLayout historyLayout, LinearLayout resultLayout,
      LinearLayout emptyLayout, ImageView searchIcon, ProgressBar progressBar,
      MaxHeightRecyclerView historyList, RecyclerView resultList, RelativeLayout inputLayout,
      ImageView deleteButton, ImageView voiceButton, EditText searchInput, ImageView closeButton,
      RecyclerView suggestionList, View divider, TextView cancelText, TextView searchText) {
    // _localFieldCount sets how many observable slots ViewDataBinding keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchBar = searchBar;
    this.searchContainer = searchContainer;
    this.clearButton = clearButton;
    this.historyLayout = historyLayout;
    this.resultLayout = resultLayout;
    this.emptyLayout = emptyLayout;
    this.searchIcon = searchIcon;
    this.progressBar = progressBar;
    this.historyList = historyList;
    this.resultList = resultList;
    this.inputLayout = inputLayout;
    this.deleteButton = deleteButton;
    this.voiceButton = voiceButton;
    this.searchInput = searchInput;
    this.closeButton = closeButton;
    this.suggestionList = suggestionList;
    this.divider = divider;
    this.cancelText = cancelText;
    this.searchText = searchText;
  }
}
