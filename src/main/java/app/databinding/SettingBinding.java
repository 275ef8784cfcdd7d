/*
 * View binding of the settings screen. inflate builds the layout, and the constructor finds the
 * back icon, the version and days texts, the entry rows, the language row, the temperature row and
 * unit, and the feedback, privacy and terms texts, each by id once. Callers attach listeners and
 * text through these fields, and getRoot returns the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.R;

/**
 * View binding of layout/activity_setting: the settings rows.
 */
public final class SettingBinding implements ViewBinding {
  public final View rootView;
  public final ImageView ivBack;
  public final TextView tvAppVersion;
  public final TextView tvDays;
  public final TextView tvFgsEntry;
  public final TextView tvOptionalEntry;
  public final TextView tvLanguage;
  public final LinearLayout llTemperature;
  public final TextView tvTemperatureUnit;
  public final TextView tvFeedback;
  public final TextView tvPrivacyPolicy;
  public final TextView tvTermsOfUse;

  /**
   * Any id absent from the layout leaves its field null with no error here, so the failure shows
   * only as a NullPointerException when a caller first uses that field.
   */
  private SettingBinding(View root) {
    rootView = root;
    ivBack = root.findViewById(R.id.iv_back);
    tvAppVersion = root.findViewById(R.id.tv_app_version);
    tvDays = root.findViewById(R.id.tv_days);
    tvFgsEntry = root.findViewById(R.id.tv_fgs_entry);
    tvOptionalEntry = root.findViewById(R.id.tv_optional_entry);
    tvLanguage = root.findViewById(R.id.tv_language);
    // llTemperature is the only LinearLayout field; its unit label is the separate
    // tvTemperatureUnit text.
    llTemperature = root.findViewById(R.id.ll_temperature);
    tvTemperatureUnit = root.findViewById(R.id.tv_temperature_unit);
    tvFeedback = root.findViewById(R.id.tv_feedback);
    tvPrivacyPolicy = root.findViewById(R.id.tv_privacy_policy);
    tvTermsOfUse = root.findViewById(R.id.tv_terms_of_use);
  }

  public static SettingBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the caller must set the root as content or add it to a parent.
    return new SettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
