/*
 * Sets a weight reminder that fires once or every day. The time and mode live in Prefs under
 * Hours, Min, repeat and isReminderActive, and the Hours and Min fields mirror them for each
 * scheduling call. Every change first calls disableAlarmService and then one of two methods:
 * scheduleNotification for an inexact daily repeat or scheduleNotificationOnceDay for a single
 * exact alarm. Both build the same broadcast PendingIntent to NotificationPublisher (request code
 * 0), so a new schedule replaces the previous alarm instead of adding one. Scheduling enables the
 * receiver component and disabling turns it off again.
 */
package com.pellarex.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;

import com.pellarex.R;
import com.pellarex.databinding.ActivityWeightReminderBinding;
import com.pellarex.ui.newui.notification.NotificationPublisher;
import com.pellarex.util.BaseActivity;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Calendar;

public class WeightReminderActivity extends BaseActivity {
    ActivityWeightReminderBinding binding;
    /**
     * The reminder time in memory, hour 0-23 and minute 0-59. It is loaded in onCreate, replaced
     * in onTimeSet, and passed to every scheduling call.
     */
    int Hours, Min;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_weight_reminder);
        binding.setActivity(this);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Only when both keys are absent: defaults of 08:00 and "Every day" are stored, but no
        // alarm is scheduled and the views keep their layout text.
        if (Prefs.getString("Hours", null) == null && Prefs.getString("Min", null) == null) {
            Hours = 8;
            Min = 00;

            Prefs.putString("Hours", "" + Hours);
            // This stores "00", while onTimeSet stores unpadded values such as "5". parseInt reads
            // both forms to the same number.
            Prefs.putString("Min", "00");
            Prefs.putString("repeat", "Every day");
        } else {
            Hours = Integer.parseInt(Prefs.getString("Hours", null));
            Min = Integer.parseInt(Prefs.getString("Min", null));
            // %02d pads each part to two digits: Hours 8 and Min 5 show as "08:05".
            binding.tvReminderTime.setText(String.format("%02d", Hours) + ":" + String.format("%02d", Min));
            // On only while an alarm is set: the scheduling methods store true, disableAlarmService
            // false.
            binding.switchReminder.setChecked(Prefs.getBoolean("isReminderActive", false));

            // The compare ignores case. Any other stored value, such as "Once", checks the Once
            // switch.
            if (Prefs.getString("repeat", "").equalsIgnoreCase("Every day")) {
                binding.switchOnce.setChecked(false);
                binding.switchEveryDays.setChecked(true);
            } else {
                binding.switchOnce.setChecked(true);
                binding.switchEveryDays.setChecked(false);
            }

            binding.tvReminder.setText(Prefs.getString("repeat", ""));
        }
        binding.tvReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.cvReminder.getVisibility() == View.VISIBLE) {
                    binding.cvReminder.setVisibility(View.GONE);
                    binding.tvReminder.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_rightsmallnew, 0);
                } else {
                    binding.cvReminder.setVisibility(View.VISIBLE);
                    binding.tvReminder.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_blacknewsmall, 0);
                }
            }
        });
        // These are click listeners, not checked-change listeners, so setChecked calls made in
        // code never re-enter them. Once and Every day act as a pair: a tap that unchecks the
        // active one is undone in the else branch, so one of them always stays on.
        binding.switchOnce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.switchOnce.isChecked()) {

                    if (binding.switchEveryDays.isChecked()) {
                        binding.switchEveryDays.setChecked(false);
                    }
                    Prefs.putString("repeat", "Once");
                    binding.tvReminder.setText("Once");
                    // The old alarm is cancelled before the one-time alarm is set.
                    disableAlarmService();
                    scheduleNotificationOnceDay(Hours, Min);

                } else {
                    binding.switchOnce.setChecked(true);
                }
            }
        });
        binding.switchReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time the click arrives, isChecked already holds the new state, so checked
                // means the user just turned the reminder on.
                if (binding.switchReminder.isChecked()) {

                    disableAlarmService();
                    // The stored mode decides, as on opening: anything but "Every day" is Once.
                    if (Prefs.getString("repeat", "").equalsIgnoreCase("Every day")) {
                        scheduleNotification(Hours, Min);
                    } else {
                        scheduleNotificationOnceDay(Hours, Min);
                    }
                } else {
                    disableAlarmService();
                }
            }
        });
        binding.switchEveryDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.switchEveryDays.isChecked()) {
                    if (binding.switchOnce.isChecked()) {
                        binding.switchOnce.setChecked(false);
                    }
                    Prefs.putString("repeat", "Every day");
                    binding.tvReminder.setText("Every day");
                    disableAlarmService();
                    scheduleNotification(Hours, Min);
                } else {
                    binding.switchEveryDays.setChecked(true);
                }

            }
        });
        binding.tvReminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens at the current clock time, not at the stored reminder time.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(WeightReminderActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        binding.tvReminderTime.setText(String.format("%02d", selectedHour) + ":" + String.format("%02d", selectedMinute));
                        // Turns the switch on without firing its click listener, since scheduling
                        // follows just below.
                        binding.switchReminder.setChecked(true);
                        disableAlarmService();
                        Hours = selectedHour;
                        Min = selectedMinute;
                        // Stored unpadded, so 07:05 is saved as "7" and "5", and onCreate pads
                        // them again for display.
                        Prefs.putString("Hours", "" + selectedHour);
                        Prefs.putString("Min", "" + selectedMinute);
                        // Picking a time schedules the alarm of the stored repeat mode.
                        if (Prefs.getString("repeat", "").equalsIgnoreCase("Every day")) {
                            scheduleNotification(selectedHour, selectedMinute);
                        } else {
                            scheduleNotificationOnceDay(selectedHour, selectedMinute);
                        }

                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();

            }
        });

    }

    /**
     * Looks up the broadcast PendingIntent the scheduling methods set. FLAG_NO_CREATE returns null
     * rather than creating a pending intent when none matches; cancel is skipped then.
     */
    private void disableAlarmService() {
        // Must match the intent built by the scheduling methods: same receiver class and request
        // code 0. Extras are ignored when PendingIntents are matched.
        Intent intent = new Intent(this, NotificationPublisher.class);
        intent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 0,
                intent, PendingIntent.FLAG_NO_CREATE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        ComponentName receiver = new ComponentName(this, NotificationPublisher.class);
        PackageManager pm = getPackageManager();

        // The receiver is disabled even when no alarm was found. DONT_KILL_APP keeps the app's
        // process alive across the component change.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        if (alarmManager != null && alarmIntent != null) {
            alarmManager.cancel(alarmIntent);
        }
        Prefs.putBoolean("isReminderActive", false);
    }


    private void scheduleNotification(final int EditHours, final int EditMin) {
        // Callers are UI click handlers, so runOnUiThread runs the body at once, before the
        // caller's next line.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Only hour and minute change; the date, seconds and milliseconds come from now.
                // A time already past today, e.g. 08:00 picked at 14:37, moves to tomorrow, since
                // AlarmManager delivers a past trigger right away.
                calendar.set(Calendar.HOUR_OF_DAY, EditHours);
                calendar.set(Calendar.MINUTE, EditMin);
                if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                Intent notificationIntent = new Intent(WeightReminderActivity.this, NotificationPublisher.class);
                notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
                // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes its extras.
                // Because AlarmManager replaces any alarm set with an equal PendingIntent, only
                // one reminder alarm exists at a time.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(WeightReminderActivity.this, 0,
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

                /* Set the alarm to fire at approximately the chosen time, according to the device's
                 * clock, and to repeat once a day. */
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                        calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

                ComponentName receiver = new ComponentName(WeightReminderActivity.this, NotificationPublisher.class);
                PackageManager pm = getPackageManager();

                // Enabled after the alarm is set, so the broadcast can reach
                // NotificationPublisher. disableAlarmService sets it back to disabled.
                pm.setComponentEnabledSetting(receiver,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
                Prefs.putBoolean("isReminderActive", true);

            }
        });
    }

    private void scheduleNotificationOnceDay(final int EditHours, final int EditMin) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Same roll-forward as scheduleNotification: 07:00 picked at 07:30 fires tomorrow
                // at 07:00.
                calendar.set(Calendar.HOUR_OF_DAY, EditHours);
                calendar.set(Calendar.MINUTE, EditMin);
                if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                Intent notificationIntent = new Intent(WeightReminderActivity.this, NotificationPublisher.class);
                notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(WeightReminderActivity.this, 0,
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // setExact fires a single time at the computed moment, and nothing in this method
                // sets it again afterwards.
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

                /* Set the alarm to fire once at the chosen time. */
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                        calendar.getTimeInMillis(), pendingIntent);

                ComponentName receiver = new ComponentName(WeightReminderActivity.this, NotificationPublisher.class);
                PackageManager pm = getPackageManager();

                pm.setComponentEnabledSetting(receiver,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
                // Marks the reminder active for the next onCreate. disableAlarmService is what
                // sets it back to false.
                Prefs.putBoolean("isReminderActive", true);

            }
        });
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
