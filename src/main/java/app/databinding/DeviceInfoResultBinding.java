/*
 * Holds typed references to the views of the device-info result screen, so callers can fill in
 * text and progress values without looking views up again. inflate builds the view tree with no
 * parent and passes its root, which must be a ScrollView, to the private constructor, which
 * resolves each child once by id. getRoot returns that same ScrollView for the caller to attach or
 * show. Each field is set once and never reassigned, so the binding stays tied to one inflated
 * tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.R;

/**
 * View binding of layout/device_info_result.
 */
public final class DeviceInfoResultBinding implements ViewBinding {
  /**
   * The ScrollView that inflate produced; getRoot returns it, and every other field is a
   * descendant looked up from it.
   */
  public final ScrollView rootView;

  public final TextView tvDeviceModel;

  public final TextView tvSystemVersion;

  public final TextView tvCpuHardware;

  public final TextView tvCpuModel;

  public final TextView tvCpuCores;

  public final TextView tvCpuFrequency;

  public final TextView tvCpuUsage;

  public final TextView tvScreenResolution;

  public final TextView tvScreenDensity;

  public final TextView tvScreenMultiTouch;

  public final TextView tvBatteryHealth;

  public final TextView tvBatteryCapacity;

  public final TextView tvBatteryTotalCapacity;

  public final TextView tvBatteryVoltage;

  public final TextView tvBatteryTemperature;

  public final TextView tvBatteryStatus;

  public final TextView tvBatteryCharging;

  public final TextView tvBatteryTechnology;

  public final TextView tvAccelerometer;

  public final TextView tvMagneticSensor;

  public final TextView tvOrientationSensor;

  public final TextView tvGyroscope;

  public final TextView tvLightSensor;

  public final TextView tvDistanceSensor;

  public final TextView tvTemperatureSensor;

  public final TextView tvRam;

  public final TextView tvStorage;

  public final ProgressBar progressCpu;

  public final ProgressBar progressRam;

  public final ProgressBar progressStorage;

  /**
   * Only inflate calls this constructor. A lookup whose id is absent from the layout leaves that
   * field null, and nothing here checks for it.
   */
  private DeviceInfoResultBinding(ScrollView rootView) {
    this.rootView = rootView;
    // Each lookup searches the tree under the ScrollView once; later reads use the stored field
    // instead of searching again.
    this.tvDeviceModel = rootView.findViewById(R.id.tv_device_model);
    this.tvSystemVersion = rootView.findViewById(R.id.tv_system_version);
    this.tvCpuHardware = rootView.findViewById(R.id.tv_cpu_hardware);
    this.tvCpuModel = rootView.findViewById(R.id.tv_cpu_model);
    this.tvCpuCores = rootView.findViewById(R.id.tv_cpu_cores);
    this.tvCpuFrequency = rootView.findViewById(R.id.tv_cpu_frequency);
    this.tvCpuUsage = rootView.findViewById(R.id.tv_cpu_usage);
    this.tvScreenResolution = rootView.findViewById(R.id.tv_screen_resolution);
    this.tvScreenDensity = rootView.findViewById(R.id.tv_screen_density);
    this.tvScreenMultiTouch = rootView.findViewById(R.id.tv_screen_multi_touch);
    this.tvBatteryHealth = rootView.findViewById(R.id.tv_battery_health);
    this.tvBatteryCapacity = rootView.findViewById(R.id.tv_battery_capacity);
    this.tvBatteryTotalCapacity = rootView.findViewById(R.id.tv_battery_total_capacity);
    this.tvBatteryVoltage = rootView.findViewById(R.id.tv_battery_voltage);
    this.tvBatteryTemperature = rootView.findViewById(R.id.tv_battery_temperature);
    this.tvBatteryStatus = rootView.findViewById(R.id.tv_battery_status);
    this.tvBatteryCharging = rootView.findViewById(R.id.tv_battery_charging);
    this.tvBatteryTechnology = rootView.findViewById(R.id.tv_battery_technology);
    this.tvAccelerometer = rootView.findViewById(R.id.tv_accelerometer);
    this.tvMagneticSensor = rootView.findViewById(R.id.tv_magnetic_sensor);
    this.tvOrientationSensor = rootView.findViewById(R.id.tv_orientation_sensor);
    this.tvGyroscope = rootView.findViewById(R.id.tv_gyroscope);
    this.tvLightSensor = rootView.findViewById(R.id.tv_light_sensor);
    this.tvDistanceSensor = rootView.findViewById(R.id.tv_distance_sensor);
    this.tvTemperatureSensor = rootView.findViewById(R.id.tv_temperature_sensor);
    this.tvRam = rootView.findViewById(R.id.tv_ram);
    this.tvStorage = rootView.findViewById(R.id.tv_storage);
    // The last three fields are ProgressBar rather than TextView. If the view found by an id has a
    // different type from its field, the assignment throws ClassCastException here.
    this.progressCpu = rootView.findViewById(R.id.progress_cpu);
    this.progressRam = rootView.findViewById(R.id.progress_ram);
    this.progressStorage = rootView.findViewById(R.id.progress_storage);
  }

  public static DeviceInfoResultBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, unattached, so layout_
    // attributes on that root get no LayoutParams until the caller adds it to a parent. The cast
    // throws ClassCastException if the layout's root is not a ScrollView.
    return new DeviceInfoResultBinding((ScrollView) inflater.inflate(R.layout.device_info_result, null, false));
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers need no cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
