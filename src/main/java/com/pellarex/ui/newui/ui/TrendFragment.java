/*
 * Shows the signed-in user's or a member's measurement history as a scrollable line chart, with a
 * tab choosing the metric. onCreateView sets the title and target-weight text from the role and
 * unit prefs, then registers itself with GetGraphPresenter and requests the data. Until the data
 * arrives it draws a one-point placeholder chart and a label for the last ten days. The presenter
 * answers through onGetDetail, which keeps a successful response in graphDATA and calls
 * setGraphData. Selecting a tab also calls setGraphData, which rebuilds the points from graphDATA
 * for that tab.
 */
package com.pellarex.ui.newui.ui;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.pellarex.R;
import com.pellarex.databinding.FragmentTrendBinding;
import com.pellarex.model.GraphOffset;
import com.pellarex.persenter.GetGraphPresenter;
import com.pellarex.ui.newui.ui.home.HomeFragment;
import com.pellarex.util.BaseFragment;
import com.pellarex.util.NetworkAlertUtility;
import com.pellarex.util.Util;
import com.pellarex.view.IGraphView;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithms;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsParams;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsPeopleType;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsSex;
import com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsType;
import com.jonas.jgraph.models.Jchart;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements IGraphView so the presenter can hand the graph response back through onGetDetail.
 */
public class TrendFragment extends BaseFragment implements IGraphView {

    /**
     * The placeholder loops run up to this bound but also stop at placeholderValues.length, so
     * with its one entry they add a single point.
     */
    private int chartNum = 16;
    int[] placeholderValues = {0};
    FragmentTrendBinding binding;
    /**
     * Target weight as read from prefs, in kilograms; the LB and ST branches convert it with
     * Util.kgTo before display. It is "0" when the role is neither USER nor MEMBER.
     */
    String weight = "";
    /**
     * Holds the last response with code 200. It stays null until then, and setGraphData then feeds
     * an empty list.
     */
    GraphOffset graphDATA;
    GetGraphPresenter getGraphPresenter;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trend, container, false);
        View view = binding.getRoot();

        // USER reads target_weight and MEMBER reads member_target_weight; the role match ignores
        // case.
        if (Prefs.getString("user", "").equalsIgnoreCase("USER")) {
            weight = Prefs.getString("target_weight", "");
        } else if (Prefs.getString("user", "").equalsIgnoreCase("MEMBER")) {
            weight = Prefs.getString("member_target_weight", "");
        } else {
            weight = "0";
        }
        // If the unit pref is none of KG, LB or ST, the title and target views keep their layout
        // text.
        if (Prefs.getString("unit", "").equalsIgnoreCase("KG")) {
            binding.tvTitle.setText("Weight (Kg)");
            binding.tvTarget.setText("Target Weight: " + weight + " Kg");
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("LB")) {
            binding.tvTitle.setText("Weight (Lb)");
            binding.tvTarget.setText("Target Weight: " + Util.kgTo(weight, "LB") + " Lb");
        } else if (Prefs.getString("unit", "").equalsIgnoreCase("ST")) {
            binding.tvTitle.setText("Weight (St)");
            binding.tvTarget.setText("Target Weight: " + Util.kgTo(weight, "ST") + " St");
        }

        // The view is registered before graphCall so the presenter has a target for its
        // onGetDetail callback.
        getGraphPresenter = new GetGraphPresenter();
        getGraphPresenter.setView(this);
        // USER requests with an empty id and MEMBER passes member_id. Any other role sends no
        // request, so the chart keeps the placeholder. Without a connection only the alert is
        // shown.
        if (Prefs.getString("user", "").equalsIgnoreCase("USER")) {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                getGraphPresenter.graphCall(getActivity(), "");
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        } else if (Prefs.getString("user", "").equalsIgnoreCase("MEMBER")) {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                getGraphPresenter.graphCall(getActivity(), Prefs.getString("member_id", ""));
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        }

        // The placeholder gives the chart something to draw before the response arrives.
        List<Jchart> lines = new ArrayList<Jchart>();
        for (int i = 1; i <= chartNum; ++i) {
            // Each point's first argument is the reading minus its 1-based position. Here the one
            // placeholder value 0 at position 1 gives -1.
            if (i <= placeholderValues.length)
                lines.add(new Jchart(placeholderValues[i - 1] - i, i, 0xB8E986));
        }

        // The point radius is taken from the line width before that width is set to 1, so it uses
        // the chart's earlier width.
        binding.mLineChar.setLinePointRadio((int) binding.mLineChar.getLineWidth());
        binding.mLineChar.setPaintShaderColors(Color.parseColor("#3b5998"), Color.parseColor("#087be5"), Color.parseColor("#4484DA"), Color.parseColor("#088B11"), Color.parseColor("#088B11"));
        binding.mLineChar.setLineWidth(1);
        binding.mLineChar.feedData(lines);

        ((FrameLayout) binding.mLineChar.getParent()).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the frame around the chart only redraws it; the data is unchanged.
                binding.mLineChar.postInvalidate();
            }
        });
        binding.mLineChar.setScrollAble(true);
        // At most 10 points show at once; scrolling reaches the rest.
        binding.mLineChar.setVisibleNums(10);
        binding.mLineChar.aniShow_growing();
        binding.mLineChar.setSelectedMode(1);
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        // The pattern ends in a space, so each formatted date carries a trailing space, and the
        // label reads as earlier date, space, hyphen, space, today.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy ", Locale.getDefault());
        String formattedDate = df.format(c);

        String strCurrentDate = formattedDate;
        Date newDate = null;
        try {
            // Parsing the formatted text back drops the time of day, so the 10-day step starts
            // from midnight. Adding -10 to DAY_OF_YEAR rolls over month and year ends, e.g. day 3
            // of a year lands in the previous December.
            newDate = df.parse(strCurrentDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(newDate);
            calendar.add(Calendar.DAY_OF_YEAR, -10);
            newDate = calendar.getTime();
            String date = df.format(newDate) + " - " + formattedDate;

            binding.tvDate.setText(date);

        } catch (ParseException e) {
            // On a parse failure the date label keeps its layout text.
            e.printStackTrace();
        }

        // Only a change of tab rebuilds the chart; unselect and reselect do nothing.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setGraphData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        return view;
    }

    /**
     * Builds the same placeholder points on a new thread, then swaps them into the chart with an
     * animation.
     */
    public void changedata(View v) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Jchart> lines = new ArrayList<Jchart>();
                for (int i = 1; i <= chartNum; ++i) {
                    if (i <= placeholderValues.length)
                        lines.add(new Jchart(placeholderValues[i - 1] - i, i, 0xB8E986));
                }
                // post queues the update on the chart's UI thread, because views may only be
                // changed there.
                binding.mLineChar.post(new Runnable() {
                    public void run() {
                        binding.mLineChar.aniChangeData(lines);
                    }
                });
            }
        }).start();
    }

    @Override
    public void onGetDetail(GraphOffset response) {
        // Any exception while handling the response is printed and swallowed, so the chart keeps
        // what it showed before.
        try {
            // For a code other than 200, the server message is shown as a toast and graphDATA is
            // left as it was.
            if (response.getResponse_code() == 200) {
                graphDATA = response;
                setGraphData();
            } else {
                showToast(response.getResponse());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tab positions map to fields as 0 weight, 1 BMI, 2 body fat, 3 muscle mass, 4 body water, 5
     * visceral fat and 6 bone mass. As in the placeholder, each point's value is the reading minus
     * its 1-based position. For example, BMI "22.5" at position 3 gives 19.5.
     */
    public void setGraphData() {


        List<Jchart> lines = new ArrayList<Jchart>();
        String gender = Prefs.getString("gender", "");
        double heightCm = HomeFragment.valueheightCm;
        double age = HomeFragment.age;
        if (graphDATA != null) {
            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                // Weight is parsed as stored in KG, or after Util.kgTo for LB and ST. With any
                // other unit no point is added, so the list can end up shorter than the result
                // list.
                for (int i = 1; i <= graphDATA.getResult().size(); ++i) {
                    if (Prefs.getString("unit", "").equalsIgnoreCase("KG")) {
                        lines.add(new Jchart(Float.parseFloat(graphDATA.getResult().get(i - 1).getWeight()) - i, i, 0xB8E986));

                    } else if (Prefs.getString("unit", "").equalsIgnoreCase("LB")) {
                        lines.add(new Jchart(Float.parseFloat(Util.kgTo(graphDATA.getResult().get(i - 1).getWeight(), "LB")) - i, i, 0xB8E986));
                    } else if (Prefs.getString("unit", "").equalsIgnoreCase("ST")) {
                        lines.add(new Jchart(Float.parseFloat(Util.kgTo(graphDATA.getResult().get(i - 1).getWeight(), "ST")) - i, i, 0xB8E986));
                    }
                }
            } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                for (int i = 1; i <= graphDATA.getResult().size(); ++i) {

                    // An empty, "--" or "0" reading counts as missing and is plotted as 0 minus
                    // the position, so a missing value at position 3 gives -3.
                    if (!graphDATA.getResult().get(i - 1).getBmi().equalsIgnoreCase("") && !graphDATA.getResult().get(i - 1).getBmi().equalsIgnoreCase("--") && !graphDATA.getResult().get(i - 1).getBmi().equalsIgnoreCase("0")) {

                        lines.add(new Jchart(Float.parseFloat(graphDATA.getResult().get(i - 1).getBmi()) - i, i, 0xB8E986));
                    } else {
                        lines.add(new Jchart(0 - i, i, 0xB8E986));
                    }
                }
            } else if (binding.tabLayout.getSelectedTabPosition() == 2) {
                for (int i = 1; i <= graphDATA.getResult().size(); ++i) {

                    if (!graphDATA.getResult().get(i - 1).getBody_fat().equalsIgnoreCase("") && !graphDATA.getResult().get(i - 1).getBody_fat().equalsIgnoreCase("--") && !graphDATA.getResult().get(i - 1).getBody_fat().equalsIgnoreCase("0")) {

                        lines.add(new Jchart(Float.parseFloat(graphDATA.getResult().get(i - 1).getBody_fat()) - i, i, 0xB8E986));
                    } else {
                        lines.add(new Jchart(0 - i, i, 0xB8E986));
                    }
                }
            } else if (binding.tabLayout.getSelectedTabPosition() == 3) {
                for (int i = 1; i <= graphDATA.getResult().size(); ++i) {

                    if (!graphDATA.getResult().get(i - 1).getMuscle_mass().equalsIgnoreCase("") && !graphDATA.getResult().get(i - 1).getMuscle_mass().equalsIgnoreCase("--") && !graphDATA.getResult().get(i - 1).getMuscle_mass().equalsIgnoreCase("0")) {

                        lines.add(new Jchart(Float.parseFloat(graphDATA.getResult().get(i - 1).getMuscle_mass()) - i, i, 0xB8E986));
                    } else {
                        lines.add(new Jchart(0 - i, i, 0xB8E986));
                    }
                }
            } else if (binding.tabLayout.getSelectedTabPosition() == 4) {
                for (int i = 1; i <= graphDATA.getResult().size(); ++i) {

                    if (!graphDATA.getResult().get(i - 1).getBody_water().equalsIgnoreCase("") && !graphDATA.getResult().get(i - 1).getBody_water().equalsIgnoreCase("--") && !graphDATA.getResult().get(i - 1).getBody_water().equalsIgnoreCase("0")) {

                        lines.add(new Jchart(Float.parseFloat(graphDATA.getResult().get(i - 1).getBody_water()) - i, i, 0xB8E986));
                    } else {
                        lines.add(new Jchart(0 - i, i, 0xB8E986));
                    }
                }
            }
            // This starts a separate if chain rather than continuing the else-if, but a position
            // equals only one number, so at most one branch fills the list.
            if (binding.tabLayout.getSelectedTabPosition() == 5) {
                for (int i = 1; i <= graphDATA.getResult().size(); ++i) {

                    if (!graphDATA.getResult().get(i - 1).getVisceral_fat().equalsIgnoreCase("") && !graphDATA.getResult().get(i - 1).getVisceral_fat().equalsIgnoreCase("--") && !graphDATA.getResult().get(i - 1).getVisceral_fat().equalsIgnoreCase("0")) {

                        lines.add(new Jchart(Float.parseFloat(graphDATA.getResult().get(i - 1).getVisceral_fat()) - i, i, 0xB8E986));
                    } else {
                        lines.add(new Jchart(0 - i, i, 0xB8E986));
                    }
                }
            } else if (binding.tabLayout.getSelectedTabPosition() == 6) {
                for (int i = 1; i <= graphDATA.getResult().size(); ++i) {

                    if (!graphDATA.getResult().get(i - 1).getBone_mass().equalsIgnoreCase("") && !graphDATA.getResult().get(i - 1).getBone_mass().equalsIgnoreCase("--") && !graphDATA.getResult().get(i - 1).getBone_mass().equalsIgnoreCase("0")) {

                        lines.add(new Jchart(Float.parseFloat(graphDATA.getResult().get(i - 1).getBone_mass()) - i, i, 0xB8E986));
                    } else {
                        lines.add(new Jchart(0 - i, i, 0xB8E986));
                    }
                }
            }
        }
        // The same styling as in onCreateView is applied on every rebuild, so the radius again
        // follows the width from before it is reset to 1.
        binding.mLineChar.setLinePointRadio((int) binding.mLineChar.getLineWidth());
        binding.mLineChar.setPaintShaderColors(Color.parseColor("#3b5998"), Color.parseColor("#087be5"), Color.parseColor("#4484DA"), Color.parseColor("#088B11"), Color.parseColor("#088B11"));
        binding.mLineChar.setLineWidth(1);
        binding.mLineChar.feedData(lines);

        ((FrameLayout) binding.mLineChar.getParent()).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                binding.mLineChar.postInvalidate();
            }
        });
        // With no points, the scroll, visible count and selection mode are left as they were,
        // while the grow animation at 290 runs in both cases.
        if (lines.size() > 0) {
            binding.mLineChar.setScrollAble(true);
        }
        if (lines.size() > 0) {
            binding.mLineChar.setVisibleNums(10);
        }
        binding.mLineChar.aniShow_growing();
        if (lines.size() > 0) {
            binding.mLineChar.setSelectedMode(1);
        }
    }

    /**
     * Fills the params with algorithm type WLA02, the normal people type and the impedance as
     * imp1. Age and height are cut to int, so 175.9 cm becomes 175, and only the bmi of the result
     * is returned.
     */
    public Float calculateBMI_icomon(double weight, double age, String gender, double height, int impendance) {

        ICBodyFatAlgorithmsParams params = new ICBodyFatAlgorithmsParams();
        params.age = (int) age;
        params.algType = ICBodyFatAlgorithmsType.ICBodyFatAlgorithmsTypeWLA02;
        params.height = (int) height;
        params.weight = weight;
        params.peopleType = ICBodyFatAlgorithmsPeopleType.ICBodyFatAlgorithmsPeopleTypeNormal;
        // "MALE" in any case, as Home reads it, maps to Male. Every other value maps to Female.
        params.sex = gender.toUpperCase().trim().equals("MALE") ? ICBodyFatAlgorithmsSex.Male : ICBodyFatAlgorithmsSex.Female;
        params.imp1 = impendance;
        // The library's bmi value is converted to a Float through its string form.
        return Float.parseFloat(String.valueOf(ICBodyFatAlgorithms.calc(params).bmi));
    }



}
