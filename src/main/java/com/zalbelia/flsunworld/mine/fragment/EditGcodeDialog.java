/*
 * Shows a bottom-anchored sheet that loads one slice's details by its id, fills in the name, and
 * stores the slice's printer model and material. It then fetches the printer and material lists
 * into two grids with the stored choices marked. The selected ids and labels live in four string
 * fields. Network callbacks, grid taps and the confirm button all read and write these fields. The
 * confirm button is drawn at full opacity only when the name and a device id pass their checks. On
 * a passing confirm, the dialog dismisses and hands the name, device pair and material pair to the
 * EditListener.
 */
package com.zalbelia.flsunworld.mine.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.mine.activity.bean.MaterialBean;
import com.zalbelia.flsunworld.mine.activity.bean.SliceBean;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceListBean;
import com.zalbelia.flsunworld.mine.adapter.EditDeviceAdapter;
import com.zalbelia.flsunworld.mine.adapter.MaterialAdapter;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.CommonItemDecoration;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.screen.ScreenUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Bottom dialog for editing a G-code slice's name, printer model and material.
 */
public class EditGcodeDialog extends DialogFragment {
    /**
     * Used by the network callbacks and the grid layout managers. It is held from construction
     * instead of being taken from the fragment.
     */
    private final Context mContext;
    private TextView mCancel, mEnsure;
    private EditText mEditName;

    private TextView mDeviceName, mMaterialName, mHintError;
    /**
     * These stay empty until the slice detail or a grid tap sets them. Confirm checks mDeviceId,
     * and whatever is here when confirm passes is forwarded to the listener.
     */
    private String mDeviceId = "", mDevicePrintName = "";
    private String mMaterialPrintName = "", mMaterialId = "";
    /**
     * Filled by addAll in getDeviceData. Each item's selected flag controls its highlight in the
     * device grid.
     */
    private ArrayList<DeviceListBean.DataBean> mDeviceList = new ArrayList<>();
    private ArrayList<MaterialBean.DataBean> mMaterialList = new ArrayList<>();
    private RecyclerView mRvDevice, mRvMaterial;
    private EditListener mListener;
    private MaterialAdapter mMaterialAdapter;
    /**
     * Identifies the slice whose details initControl requests.
     */
    private final String mSliceId;
    private ImageView mDownUp, mMaterial_up;

    /**
     * Instantiates a new Edit gcode dialog.
     *
     * @param context the context
     * @param sliceId the slice id
     */
    public EditGcodeDialog(Context context, String sliceId) {
        mContext = context;
        mSliceId = sliceId;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));

        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The sheet is anchored to the bottom at full width, with a fixed height of 700 dp
        // converted through ScreenUtils.dp2px.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.dp2px(700);
        window.setAttributes(layoutParams);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the standard dialog frame, and the dialogAnimation style is applied
        // on top.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogAnimation);
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every id looked up in initControl has to exist in this layout.
        return inflater.inflate(R.layout.edit_gcode_dialog_layout, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before the listeners below because they use the views it binds. It also
        // starts the detail request.
        initControl(view);
        mEditName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 20 characters shows the hint. Any other length hides it, for example
                // deleting from 20 to 19.
                if (s.length() == 20) {
                    mHintError.setVisibility(View.VISIBLE);
                } else {
                    mHintError.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A second watcher on the same field keeps the confirm opacity in step with the name while
        // the device choice stays unchanged.
        mEditName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text dims the button. Non-empty text reaches 1.0 only if it passes isBlank
                // and a device id is stored. For example, "a" with a device gives 1.0, and "a"
                // without one gives 0.5.
                if (s.length() > 0) {
                    if (!StringUtil.isBlank(s.toString()) && !StringUtil.isSpace(mDeviceId)) {
                        mEnsure.setAlpha(1.0f);
                    } else {
                        mEnsure.setAlpha(0.5f);
                    }
                } else {
                    mEnsure.setAlpha(0.5f);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When either check fails, the click does nothing and the dialog stays open.
                // Otherwise dismiss runs before the listener call.
                if (StringUtil.isBlank(mEditName.getText().toString()) || StringUtil.isSpace(mDeviceId)) {
                } else {
                    dismiss();
                    // The name is the field's current text as typed. The other four values are
                    // whatever was loaded or last tapped.
                    mListener.edit(mEditName.getText().toString(), mDevicePrintName, mDeviceId, mMaterialPrintName, mMaterialId);
                }
            }
        });
    }

    private void initControl(View view) {
        mCancel = view.findViewById(R.id.cancel);
        mEnsure = view.findViewById(R.id.ensure);
        mEditName = view.findViewById(R.id.edit_name);
        mHintError = view.findViewById(R.id.name_error_hint);
        mDeviceName = view.findViewById(R.id.device_name);
        mRvDevice = view.findViewById(R.id.rv_device);
        mRvMaterial = view.findViewById(R.id.rv_consumables);
        // The list requests start only from this success callback. That way the stored device and
        // material ids are known before the grids mark their selections.
        MineMapper.getGcodeDetail(mSliceId, new OkGoStringCallBack<SliceBean>(mContext, SliceBean.class, false) {
            @Override
            protected void onSuccess2Bean(SliceBean sliceBean) {
                // Each value is copied only when it passes isSpace; otherwise the empty default
                // stays.
                if (!StringUtil.isSpace(sliceBean.getData().getPrinterModelId())) {
                    mDeviceId = sliceBean.getData().getPrinterModelId();
                }
                if (!StringUtil.isSpace(sliceBean.getData().getSliceName())) {
                    mEditName.setText(sliceBean.getData().getSliceName());
                    // setText has already fired the watchers, which hide the hint for any length
                    // other than 20. This check runs after them, so a 25-character stored name
                    // ends with the hint visible.
                    if (sliceBean.getData().getSliceName().length() >= 20) {
                        // 显示警告提示
                        mHintError.setVisibility(View.VISIBLE);
                    }
                }

                if (!StringUtil.isSpace(sliceBean.getData().getPrinterModelName())) {
                    mDevicePrintName = sliceBean.getData().getPrinterModelName();
                }

                if (!StringUtil.isSpace(sliceBean.getData().getMaterialTypeDs())) {
                    mMaterialPrintName = sliceBean.getData().getMaterialTypeDs();
                }

                if (!StringUtil.isSpace(sliceBean.getData().getMaterialType())) {
                    mMaterialId = sliceBean.getData().getMaterialType();
                }

                // Sets the initial confirm opacity from the loaded name and device id. It uses
                // isSpace on the name instead of the watcher's isBlank.
                if (!StringUtil.isSpace(sliceBean.getData().getSliceName()) && !StringUtil.isSpace(mDeviceId)) {
                    mEnsure.setAlpha(1.0f);
                } else {
                    mEnsure.setAlpha(0.5f);
                }


                // Both requests run independently and may finish in either order, since each
                // touches only its own list and grid.
                getDeviceData();
                getConsumables();
            }
        });
    }

    /**
     * Requests the material entries for the key "sys_material_type" and appends them to
     * mMaterialList. Calling this again would add to the existing entries.
     */
    private void getConsumables() {
        MineMapper.getMaterialList("sys_material_type", new OkGoStringCallBack<MaterialBean>(mContext, MaterialBean.class, false) {
            @Override
            protected void onSuccess2Bean(MaterialBean materialBean) {
                mMaterialList.addAll(materialBean.getData());
                for (int i = 0; i < mMaterialList.size(); i++) {
                    // Every entry whose dict value equals the stored material id is marked. With
                    // no material loaded, the id is the empty string.
                    if (mMaterialList.get(i).getDictValue().equals(mMaterialId)) {

                        mMaterialList.get(i).setSelected(true);

                    }
                }
                // The materials are laid out four per row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                mRvMaterial.setLayoutManager(gridLayoutManager);
                mRvMaterial.setNestedScrollingEnabled(false);
                mRvMaterial.addItemDecoration(new CommonItemDecoration(4, 46, false));
                mMaterialAdapter = new MaterialAdapter(R.layout.edit_material_item_lauyout, mMaterialList);
                mRvMaterial.setAdapter(mMaterialAdapter);
                mMaterialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A tap stores the tapped entry's value and label, selects only that
                        // position and clears the rest. For example, tapping position 2 of 5
                        // leaves only index 2 selected. The confirm opacity is not touched,
                        // because confirm does not depend on the material.
                        mMaterialId = mMaterialList.get(position).getDictValue();
                        mMaterialPrintName = mMaterialList.get(position).getDictLabel();
                        for (int i = 0; i < mMaterialList.size(); i++) {
                            if (i == position) {
                                mMaterialList.get(i).setSelected(true);
                            } else {
                                mMaterialList.get(i).setSelected(false);
                            }
                        }
                        // The whole grid is redrawn because every item's selected flag may have
                        // changed.
                        mMaterialAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Loads the printer models into a three-column grid and marks those whose model id equals
     * mDeviceId. It follows the same append-then-mark steps as getConsumables.
     */
    private void getDeviceData() {

        MineMapper.getDeviceList(new OkGoStringCallBack<DeviceListBean>(mContext, DeviceListBean.class, false) {
            @Override
            protected void onSuccess2Bean(DeviceListBean deviceListBean) {

                mDeviceList.addAll(deviceListBean.getData());
                for (int i = 0; i < mDeviceList.size(); i++) {
                    // Calling equals on mDeviceId means a list entry with a null model id simply
                    // does not match.
                    if (mDeviceId.equals(mDeviceList.get(i).getPrinterModelId())) {
                        mDeviceList.get(i).setSelected(true);
                    }
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                mRvDevice.setLayoutManager(gridLayoutManager);
                mRvDevice.setNestedScrollingEnabled(false);
                mRvDevice.addItemDecoration(new CommonItemDecoration(3, 23, false));
                EditDeviceAdapter deviceAdapter = new EditDeviceAdapter(R.layout.edit_device_item_layout, mDeviceList);
                mRvDevice.setAdapter(deviceAdapter);
                deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Stores the tapped model's id and name, which confirm then checks and
                        // forwards.
                        mDeviceId = mDeviceList.get(position).getPrinterModelId();
                        mDevicePrintName = mDeviceList.get(position).getPrinterModelName();
                        for (int i = 0; i < mDeviceList.size(); i++) {
                            if (i == position) {
                                mDeviceList.get(i).setSelected(true);
                            } else {
                                mDeviceList.get(i).setSelected(false);
                            }
                        }
                        deviceAdapter.notifyDataSetChanged();
                        // Only the name is checked here, because the device id has just been taken
                        // from the tapped item.
                        if (!StringUtil.isSpace(mEditName.getText().toString())) {
                            mEnsure.setAlpha(1.0f);
                        } else {
                            mEnsure.setAlpha(0.5f);
                        }
                    }
                });
            }
        });
    }

    /**
     * Sets the edit listener.
     *
     * @param listener the listener
     */
    public void setTemperatureListener(EditListener listener) {
        // Stores the callback invoked by confirm, replacing any earlier one.
        mListener = listener;
    }

    /**
     * The interface Edit listener.
     */
    public interface EditListener {
        /**
         * Edit.
         */
        void edit(String sliceName, String devicePrintName, String deviceId, String materialPrintName, String materialId);
    }

}
