package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * A view Binding object class for the layout file <code>questionnaire_survey_dialog.xml</code>.
 *
 * This class is a view binding wrapper class of the layout file. It contains direct references
 * to the views of the layout file and binding methods to inflate the layout.
 *
 * The following code shows how to get a reference to this binding object.
 *
 * <pre>
 * QuestionnaireSurveyDialogBinding binding = {@link #inflate(LayoutInflater) QuestionnaireSurveyDialogBinding.inflate(getLayoutInflater())};
 * </pre>
 */
public final class QuestionnaireSurveyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivBackId;

  @NonNull
  public final LinearLayout lllll;

  @NonNull
  public final TextView tvContentId;

  @NonNull
  public final TextView tvLockStaffConfirm;

  @NonNull
  public final TextView tvLockStaffConfirm1;

  @NonNull
  public final TextView tvUnlockTitle;

  private QuestionnaireSurveyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ImageView ivBackId, @NonNull LinearLayout lllll,
      @NonNull TextView tvContentId, @NonNull TextView tvLockStaffConfirm,
      @NonNull TextView tvLockStaffConfirm1, @NonNull TextView tvUnlockTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.ivBackId = ivBackId;
    this.lllll = lllll;
    this.tvContentId = tvContentId;
    this.tvLockStaffConfirm = tvLockStaffConfirm;
    this.tvLockStaffConfirm1 = tvLockStaffConfirm1;
    this.tvUnlockTitle = tvUnlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code questionnaire_survey_dialog} view hierarchy into a new
   * {@link QuestionnaireSurveyDialogBinding} instance.
   *
   * @param inflater The inflater used to inflate the binding object.
   * @return The new binding object wrapping the inflated view hierarchy.
   */
  @NonNull
  public static QuestionnaireSurveyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code questionnaire_survey_dialog} view hierarchy into a new
   * {@link QuestionnaireSurveyDialogBinding} instance.
   *
   * @param inflater The inflater used to inflate the binding object.
   * @param parent Optional view to be the parent of the generated hierarchy (if <code>attachToParent</code> is true),
   *               or else simply an object that provides a set of layout params values for root
   *               of the returned hierarchy. Optional.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *               parent parameter.
   * @return The new binding object wrapping the inflated view hierarchy.
   */
  @NonNull
  public static QuestionnaireSurveyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only if attachToParent is true. A null
    // parent in that case throws.
    View view = inflater.inflate(R.layout.questionnaire_survey_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@code rootView} to a new {@link QuestionnaireSurveyDialogBinding} instance.
   *
   * @param rootView The root view of the inflated binding layout. Its root must be the root
   *                 view of the <code>questionnaire_survey_dialog</code> layout file.
   * @return The binding object wrapping <code>rootView</code>.
   * @throws NullPointerException if {@code rootView} is <code>null</code> or a required view is missing.
   */
  @NonNull
  public static QuestionnaireSurveyDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The seven views are checked in order. The first one not found ends the search, and its id is
    // the one reported.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.iv_back_id;
      ImageView ivBackId = ViewBindings.findChildViewById(rootView, id);
      if (ivBackId == null) {
        break missingId;
      }

      // The id and field name are used exactly as they appear in the layout.
      id = R.id.lllll;
      LinearLayout lllll = ViewBindings.findChildViewById(rootView, id);
      if (lllll == null) {
        break missingId;
      }

      id = R.id.tv_content_id;
      TextView tvContentId = ViewBindings.findChildViewById(rootView, id);
      if (tvContentId == null) {
        break missingId;
      }

      id = R.id.tv_lock_staff_confirm;
      TextView tvLockStaffConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLockStaffConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lock_staff_confirm1;
      TextView tvLockStaffConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockStaffConfirm1 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_title;
      TextView tvUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. clBody is a separate child found by id.
      return new QuestionnaireSurveyDialogBinding((ConstraintLayout) rootView, clBody, ivBackId,
          lllll, tvContentId, tvLockStaffConfirm, tvLockStaffConfirm1, tvUnlockTitle);
    }
    // id is still set to the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
