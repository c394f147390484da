/*
 * Loads and edits the signed-in user's profile for UserCenterView. getUserInfo fetches the
 * profile, and updateUserInfo posts only the fields the caller filled in. Changing the avatar
 * takes two chained steps: an image upload through UploadFileUtils, then, from the upload's
 * success callback, a profile update that carries the returned URL and the user name. The view's
 * finishLoads is called when the upload fails or when that second request finishes.
 */
package com.zalbelia.flsunworld.mine.activity.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.login.bean.UserInfoBean;
import com.zalbelia.flsunworld.mine.activity.view.UserCenterView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.zalbelia.flsunworld.utils.file.UploadFileUtils;
import com.lzy.okgo.model.Response;

public class UserCenterPresenter extends BasePresenter<UserCenterView>
{
    public void getUserInfo(Context mContext)
    {
        LoginMapper.getUserInfo(new OkGoStringCallBack<UserInfoBean>(mContext, UserInfoBean.class, false)
        {
            @Override
            protected void onSuccess2Bean(UserInfoBean userInfoBean)
            {
                if(view!=null)
                    view.showData(userInfoBean);
            }
        });
    }


    public void updateUserInfo(Context mContext, String birthday, String sex, String userName)
    {
        JSONObject jsonObject = new JSONObject();
        // Blank or whitespace-only arguments, as judged by StringUtil.isSpace, are left out of the
        // body. Passing only sex, for example, sends a body with just the sex key.
        if (!StringUtil.isSpace(birthday))
            jsonObject.put("birthday", birthday);
        if (!StringUtil.isSpace(sex))
            jsonObject.put("sex", sex);
        if (!StringUtil.isSpace(userName))
            jsonObject.put("userName", userName);
        LoginMapper.updateUserInfo(jsonObject.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false)
        {
            @Override
            protected void onSuccess2Bean(BaseBean baseBean)
            {
                // All three original arguments go back to the view, so it also receives the blank
                // values for fields that were not sent.
                if(view!=null)
                    view.updateUserInfo(birthday, sex, userName);
            }

            @Override
            public void onError(Response<String> response)
            {
                super.onError(response);
                if (response != null&&response.code()==-1)
                {
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }
        });
    }

    public void modifyAvatar(final Context mContext, String imgPath, final String userName)
    {
        // A new UploadFileUtils is created for each call, so each avatar change has its own
        // listener.
        final UploadFileUtils uploadFileUtils = new UploadFileUtils();
        uploadFileUtils.uploadFile(mContext, imgPath, "images");
        // The listener links the upload to the profile update. Success passes the uploaded image
        // URL to updateUserHead, failure ends the view's loading state, and progress reports are
        // ignored.
        uploadFileUtils.setUploadListener(new UploadFileUtils.UploadListener()
        {
            @Override
            public void showProgress(long progress, long totalProgress)
            {

            }

            @Override
            public void showSucceed(final String imgUrl)
            {
                updateUserHead(mContext, imgUrl, userName);
            }

            @Override
            public void showError()
            {
                if(view!=null)
                    view.finishLoads  ();
            }
        });
    }

    /**
     * Sends userName alongside the new avatarFileUrl. On success it shows the URL that was just
     * uploaded rather than re-reading the profile.
     */
    private void updateUserHead(Context mContext, String imgUrl, String userName)
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("avatarFileUrl", imgUrl);
        jsonObject.put("userName", userName);
        LoginMapper.updateUserInfo(jsonObject.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false)
        {
            @Override
            protected void onSuccess2Bean(BaseBean baseBean)
            {
                if(view!=null)
                    view.showAvatar(imgUrl);
            }


            @Override
            public void onError(Response<String> response)
            {
                super.onError(response);
                if (response != null&&response.code()==-1)
                {
                    // This network-failure toast is the only error feedback for the avatar update;
                    // the view still gets finishLoads from onFinish.
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }

            @Override
            public void onFinish()
            {
                // finishLoads runs from onFinish, so the avatar loading state ends whether this
                // update succeeds or fails.
                super.onFinish();
                if(view!=null)
                    view.finishLoads();
            }
        });
    }
}
