/*
 * Builds a bottom-sheet dialog of device-control tabs for one device id. It takes the list of
 * control parameters from the device cache, or fetches it over the network if the cache is absent.
 * Each parameter identifier it knows becomes one child fragment and one tab title. initTabListener
 * then shows the first fragment, fills the tab bar, forwards temperature callbacks from the
 * material and preheat fragments to the outer TemperatureListener, and logs an analytics event on
 * each tab switch. mFragments, mTypeList and mIdentifying are parallel lists, all indexed by tab
 * position.
 */
package com.zalbelia.flsunworld.device.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.bean.TabEntity;
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils;
import com.zalbelia.flsunworld.device.bean.DeviceCacheBean;
import com.zalbelia.flsunworld.device.bean.DeviceControlBean;
import com.zalbelia.flsunworld.device.utils.DeviceCacheUtils;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.FragmentHelper;
import com.zalbelia.flsunworld.utils.LanguageUtils;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog is built once per shown instance. The lists are only appended to, so each load path
 * must run only once per view or tabs would repeat.
 */
public class ControlDialogFragment extends BottomSheetDialogFragment {

    private View mControlView;
    private RelativeLayout mRlClose;
    private CommonTabLayout mFlyTab;
    private String mDeviceId;
    /**
     * Tab titles, in the same order as mFragments. From the cache they come from
     * getControlParamName and from the network from getParamName.
     */
    private ArrayList<String> mTypeList = new ArrayList<>();
    /**
     * Parameter identifiers, kept only for recognised types. onTabSelect reads them to pick the
     * analytics tag for a position.
     */
    private ArrayList<String> mIdentifying = new ArrayList<>();
    /**
     * One drawable id per title, filled in initTabListener. Every tab uses the same unselected and
     * selected pair.
     */
    private ArrayList<Integer> mIconUnselectIds = new ArrayList<>();
    private ArrayList<Integer> mIconSelectIds = new ArrayList<>();
    private PreheatFragment mPreheatFragment;
    private DryConsumablesFragment mDryConsumablesFragment;
    private AxisShiftFragment mAxisShiftFragment;
    private MaterialFragment mMaterialFragment;
    private FanFragment mFanFragment;
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * Child fragments in tab order. switchFragment receives this list plus the position to show.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab entities built from mTypeList and the icon lists, then handed to mFlyTab.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private Context mContext;
    /**
     * Outer receiver for the temperature values that the child fragments report. The forwarding
     * lambdas call it without a null check.
     */
    private TemperatureListener mTemperatureListener;

    /**
     * The device id is passed to every child fragment created in initFragment or getDeviceControl.
     */
    public ControlDialogFragment(String deviceId) {
        super();
        this.mDeviceId = deviceId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is non-null here because the dialog exists by onStart. A transparent window
        // background lets the layout's own background show.
        Window window = getDialog().getWindow();
        setDismissDialog(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        // The display metrics are filled in, but nothing below reads them.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    /**
     * One flag sets both back-press cancel and outside-touch cancel, so they never differ. It
     * requires the dialog to exist, which onStart guarantees.
     */
    public void setDismissDialog(boolean isCancel) {
        getDialog().setCancelable(isCancel);
        getDialog().setCanceledOnTouchOutside(isCancel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is created, for the style and frame
        // mode to take effect.
        setStyle(STYLE_NO_FRAME, R.style.dialogAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mControlView = inflater.inflate(R.layout.contral_dialog_layout, container);
        return mControlView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext is set before initFragment because the network request, the error toast and the
        // analytics calls all use it.
        mContext = requireActivity();
        mRlClose = view.findViewById(R.id.rl_close);
        mFlyTab = view.findViewById(R.id.tl);
        mRlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // initFragment runs only after mFlyTab is found, because either load path ends in
        // initTabListener, which fills that tab bar.
        initFragment();
    }

    /**
     * Only the material and preheat fragments report temperatures. Each one is null unless its
     * identifier appeared in the loaded list. Both nozzle values, from material and from preheat,
     * go to setTemperatureNum.
     */
    private void initFragmentCallBack() {
        if (null != mMaterialFragment)
            mMaterialFragment.setTemperatureListener((num) -> mTemperatureListener.setTemperatureNum(num));
        if (null != mPreheatFragment)
            mPreheatFragment.setTemperatureListener(new PreheatFragment.TemperatureListener() {
                @Override
                public void setNozzleTemperature(int temperature) {
                    mTemperatureListener.setTemperatureNum(temperature);
                }

                @Override
                public void setHotBedTemperature(int temperature) {
                    mTemperatureListener.setHotBedTemperature(temperature);
                }

                @Override
                public void setNoSet() {
                    mTemperatureListener.setNoSet();
                }
            });
    }

    /**
     * A result of -1 from getDeviceCache means no cached printer. Any other value is an index into
     * the cached data list. If the entry, its positionControlParams or its item list is null, the
     * code falls back to getDeviceControl. For example, index 2 with null positionControlParams
     * triggers the network request instead.
     */
    private void initFragment() {
        //判断是否有缓存3D打印机
        if (DeviceCacheUtils.Companion.getDeviceCache() != -1) {
            DeviceCacheBean deviceCacheModel = MmkvUtils.getDeviceCache();
            int dataCache = DeviceCacheUtils.Companion.getDeviceCache();
            if (deviceCacheModel.getData().get(dataCache) != null) {
                if (deviceCacheModel.getData().get(dataCache).getPositionControlParams() != null) {
                    if (deviceCacheModel.getData().get(dataCache).getPositionControlParams().getOne() != null) {
                        List<DeviceCacheBean.DataBean.PositionControlParamsBean.ItemOne> item = deviceCacheModel.getData().get(dataCache).getPositionControlParams().getOne();
                        for (int i = 0; i < item.size(); i++) {
                            // Every identifier is recorded here and unknown ones are dropped again
                            // below, so only the five known ones stay. The tab position later indexes
                            // mFragments, mTypeList and mIdentifying alike.
                            mIdentifying.add(item.get(i).getParamIdentifier());
                            // The five cases match the network path, so both sources give the same
                            // fragment types for the same identifiers.
                            switch (item.get(i).getParamIdentifier()) {
                                case "axisShift":
                                    mAxisShiftFragment = new AxisShiftFragment(mDeviceId);
                                    mFragments.add(mAxisShiftFragment);
                                    mTypeList.add(item.get(i).getControlParamName());
                                    break;
                                case "advanceRetreatMaterial":
                                    mMaterialFragment = new MaterialFragment(mDeviceId);
                                    mFragments.add(mMaterialFragment);
                                    mTypeList.add(item.get(i).getControlParamName());
                                    break;
                                case "preheat":
                                    mPreheatFragment = new PreheatFragment(mDeviceId);
                                    mFragments.add(mPreheatFragment);
                                    mTypeList.add(item.get(i).getControlParamName());
                                    break;
                                case "fan":
                                    mFanFragment = new FanFragment(mDeviceId);
                                    mFragments.add(mFanFragment);
                                    mTypeList.add(item.get(i).getControlParamName());
                                    break;

                                case "consumableDrying":
                                    mDryConsumablesFragment = new DryConsumablesFragment(mDeviceId);
                                    mFragments.add(mDryConsumablesFragment);
                                    mTypeList.add(item.get(i).getControlParamName());
                                    break;
                                default:
                                    // Removing the identifier just added keeps the lists aligned.
                                    // For example, identifiers preheat, light, fan leave
                                    // mIdentifying as preheat, fan, with two titles and two
                                    // fragments, so tab 1 is the fan.
                                    mIdentifying.remove(mIdentifying.size() - 1);
                                    break;
                            }
                        }
                        // initTabListener runs even when no identifier matched. The tab bar then
                        // stays empty and no fragment is shown.
                        initTabListener();
                    } else {
                        getDeviceControl();
                    }
                } else {
                    getDeviceControl();
                }
            } else {
                getDeviceControl();
            }
        } else {
            getDeviceControl();
        }
    }

    /**
     * Loads the control parameter list from the server when the cache cannot supply it, then
     * builds the same tab structure as the cached path.
     */
    private void getDeviceControl() {
        String Language = LanguageUtils.getLanguage(mContext);
        // Only "zh" is rewritten, to "zh-Hans". Every other language code is sent exactly as
        // getLanguage returns it.
        if (Language.equals("zh")) {
            Language = "zh-Hans";
        }
        DeviceMapper.deviceConfiguration(mDeviceId, "1", Language, new OkGoStringCallBack<DeviceControlBean>(mContext, DeviceControlBean.class, false) {
            @Override
            protected void onSuccess2Bean(DeviceControlBean response) {
                // The response can arrive after the dialog is dismissed. Without this check,
                // getChildFragmentManager in initTabListener would throw because the fragment is
                // no longer attached.
                if (null != getActivity() && isAdded()) {
                    // Uses the same mapping and the same removal of unknown identifiers as the
                    // cached path, with titles taken from getParamName.
                    for (int i = 0; i < response.getData().size(); i++) {
                        mIdentifying.add(response.getData().get(i).getParamIdentifier());
                        switch (response.getData().get(i).getParamIdentifier()) {
                            case "axisShift":
                                mAxisShiftFragment = new AxisShiftFragment(mDeviceId);
                                mFragments.add(mAxisShiftFragment);
                                mTypeList.add(response.getData().get(i).getParamName());
                                break;
                            case "advanceRetreatMaterial":
                                mMaterialFragment = new MaterialFragment(mDeviceId);
                                mFragments.add(mMaterialFragment);
                                mTypeList.add(response.getData().get(i).getParamName());
                                break;
                            case "preheat":
                                mPreheatFragment = new PreheatFragment(mDeviceId);
                                mFragments.add(mPreheatFragment);
                                mTypeList.add(response.getData().get(i).getParamName());
                                break;
                            case "fan":
                                mFanFragment = new FanFragment(mDeviceId);
                                mFragments.add(mFanFragment);
                                mTypeList.add(response.getData().get(i).getParamName());
                                break;

                            case "consumableDrying":
                                mDryConsumablesFragment = new DryConsumablesFragment(mDeviceId);
                                mFragments.add(mDryConsumablesFragment);
                                mTypeList.add(response.getData().get(i).getParamName());
                                break;
                            default:
                                mIdentifying.remove(mIdentifying.size() - 1);
                                break;
                        }
                    }
                    initTabListener();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (null != response) {
                    // Only response code -1 shows the network/server error toast. Other failures
                    // get only what super.onError does.
                    if (response.code() == -1) {
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }
            }
        });
    }

    /**
     * Shows fragment 0 first, then builds the tab bar, wires callbacks and attaches the selection
     * listener. It expects mFragments, mTypeList and mIdentifying to be filled and aligned.
     */
    private void initTabListener() {
        // With no fragments, nothing is switched in, because position 0 would not exist.
        if (!mFragments.isEmpty()) {
            FragmentHelper.switchFragment(getChildFragmentManager(), mFragments, 0, R.id.fl_control, 0, 0);
        }
        //设置mIconUnselectId,mIconSelectId
        for (int i = 0; i < mTypeList.size(); i++) {
            mIconUnselectIds.add(R.drawable.home_uncheck_icon);
            mIconSelectIds.add(R.drawable.home_checked_icon);
        }
        // setTabData is called on every pass with the growing list, and the last call leaves the
        // full list in place.
        for (int i = 0; i < mTypeList.size(); i++) {
            mTabEntities.add(new TabEntity(mTypeList.get(i), mIconSelectIds.get(i), mIconUnselectIds.get(i)));
            mFlyTab.setTabData(mTabEntities);
        }
        // The fragments must already exist here, because initFragmentCallBack skips any that are
        // still null.
        initFragmentCallBack();
        mFlyTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // position indexes mFragments and mIdentifying alike, because both lists grew in
                // step with mTypeList.
                FragmentHelper.switchFragment(getChildFragmentManager(), mFragments, position, R.id.fl_control, 0, 0);
                // Each recognised identifier sends the same AppClick event and differs only in its
                // last tag. Every tab's identifier is one of these five cases, because unknown
                // ones were removed.
                switch (mIdentifying.get(position)) {
                    case "axisShift":
                        // requireActivity() throws if the fragment is detached when a tab is
                        // selected.
                        AnalysisUtils.Companion.setAnalysis(mContext,
                                "AppClick",
                                "device_control",
                                "",
                                requireActivity().getLocalClassName(),
                                "",
                                "BUTTON",
                                "_axis");
                        break;
                    case "advanceRetreatMaterial":
                        AnalysisUtils.Companion.setAnalysis(mContext,
                                "AppClick",
                                "device_control",
                                "",
                                requireActivity().getLocalClassName(),
                                "",
                                "BUTTON",
                                "_materia");
                        break;
                    case "preheat":
                        AnalysisUtils.Companion.setAnalysis(mContext,
                                "AppClick",
                                "device_control",
                                "",
                                requireActivity().getLocalClassName(),
                                "",
                                "BUTTON",
                                "_preheat");
                        break;
                    case "fan":
                        AnalysisUtils.Companion.setAnalysis(mContext,
                                "AppClick",
                                "device_control",
                                "",
                                requireActivity().getLocalClassName(),
                                "",
                                "BUTTON",
                                "_fan");
                        break;

                    case "consumableDrying":
                        AnalysisUtils.Companion.setAnalysis(mContext,
                                "AppClick",
                                "device_control",
                                "",
                                requireActivity().getLocalClassName(),
                                "",
                                "BUTTON",
                                "_dry");
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Must be called before the material or preheat fragment reports a value, because the
     * forwarding code dereferences this listener directly.
     */
    public void setTemperatureListener(TemperatureListener mTemperatureListener) {
        this.mTemperatureListener = mTemperatureListener;
    }

    /**
     * Receives temperatures from the child tabs. setTemperatureNum gets the nozzle value from
     * preheat and the value from material. setHotBedTemperature and setNoSet come only from
     * preheat.
     */
    public interface TemperatureListener {
        void setTemperatureNum(int num);

        void setHotBedTemperature(int num);

        void setNoSet();
    }
}
