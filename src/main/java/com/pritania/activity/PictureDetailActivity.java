/*
 * Shows one guide entry passed in by the launching intent: its title, cover image and HTML body,
 * with an interstitial and a banner ad around it. BaseActivity drives setup through getLayout and
 * initLayout. init then shows both ads, reads the Picture extra into pic, and posts a read-count
 * update. initParam must run before uploadCount because the post takes its id from pic.
 */
package com.pritania.activity;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.common.ConfigManager;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.Picture;
import com.pritania.plugs.ad.AdManage;
import com.pritania.util.HtmlHelper;
import com.pritania.util.ImageUtils;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Call;

/**
 * Description: 攻略详情页
 */
public class PictureDetailActivity extends BaseActivity {

    @BindView(R.id.tvPicDetailSubject)
    TextView tvPicDetailSubject;
    @BindView(R.id.ivPicDetail)
    ImageView ivPicDetail;
    @BindView(R.id.webviewPic)
    WebView webView;
    @BindView(R.id.express_container)
    FrameLayout bannerContainerPic;
    private Picture pic;

    @Override
    protected int getLayout() {
        return R.layout.activity_picture_detail;
    }

    @Override
    protected void initLayout() {
        init();
    }

    private void init() {
        initToolBar("攻略秘籍");
        AdManage.getInstance().showInsertAd(PictureDetailActivity.this);
        AdManage.getInstance().showBannerAd(this, ConfigManager.getInstance().getBanner(), bannerContainerPic);
        initParam();
        uploadCount();
    }

    private void initParam() {
        // The extra must hold a Serializable Picture under the key "picture"; every later line in
        // this method and in uploadCount dereferences it.
        pic = (Picture) getIntent().getSerializableExtra("picture");
        tvPicDetailSubject.setText(pic.getTitle());
        ImageUtils.loadImgByUrl(ivPicDetail, pic.getImgurl());
        // With a null base URL the wrapped HTML is loaded as about:blank, so relative links inside
        // the body have no page address to resolve against.
        webView.loadDataWithBaseURL(null, HtmlHelper.getHtmlData(pic.getText()), "text/html", "utf-8", null);
    }

    //更新阅读次数
    private void uploadCount() {
        int id = pic.getId();
        Map<String, String> maps = new HashMap<>();
        maps.put("id", String.valueOf(id));
        // Fire-and-forget: both callbacks are empty, so a failed or rejected count update leaves
        // the screen unchanged and is not retried.
        MyHttpUtil.post("news/add_read_count", maps).execute(new ClassCallBack<Result<Object>>() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(Result<Object> response, int id) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
