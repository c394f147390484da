/*
 * View contract for a paged list of uploaded files: separate callbacks for the first page and for
 * further pages, plus refresh, a completed upload, delete or edit of the row at an adapter
 * position, finish, and two network notices.
 */
package com.zalbelia.flsunworld.mine.fragment.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.bean.MyUploadsFileBean;
import com.zalbelia.flsunworld.mine.activity.bean.UploadFileBean;

public interface MyUploadsView extends BaseView {
    void showMoreData(MyUploadsFileBean myUploadsFileBean);

    void showRefresh();
    
    void showData(MyUploadsFileBean myUploadsFileBean);

    void showUploadSuccessd(UploadFileBean uploadFileBean);

    void deleteFile(int adapterPosition);

    void editFile(String id, String typeStr, String title, String des,String index, int adapterPosition);

    void showFinish();

    void showNetWork();
    void showToastNetWork();
}
