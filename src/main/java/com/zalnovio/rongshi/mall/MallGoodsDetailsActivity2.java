/*
 * Shows one mall goods item whose goods_id comes in the starting Intent. initUI inflates the
 * layout and gives the banner a Glide image loader. initData posts goods_id to the server and, on
 * a successful reply, fills the banner with imgs and the text views with title, price and
 * description. The reply handler writes into the views found in initUI, so initUI has to run
 * before the reply arrives.
 */
package com.zalnovio.rongshi.mall;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.https.onOKJsonHttpResponseHandler;
import com.zalnovio.rongshi.mallbean.ShopMallGoodsBean;

import cz.msebera.android.httpclient.Header;

/**
 * One goods item of the mall, by the goods_id handed in: its images, name, price and description.
 */
public class MallGoodsDetailsActivity2 extends BaseActivity {

    /**
     * Made visible in initUI and given its finish listener in initListener, so initListener needs
     * initUI to have run first.
     */
    private TextView tvLeft;
    private Banner mainBanner;
    private TextView tvName;
    private TextView tvPrice;
    private TextView tvDescription;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_mall_goods_details2);
        tvLeft = findViewById(R.id.tv_left);
        TextView tvTitle = findViewById(R.id.tv_title);
        mainBanner = findViewById(R.id.main_banner);
        tvName = findViewById(R.id.tv_name);
        tvPrice = findViewById(R.id.tv_price);
        tvDescription = findViewById(R.id.tv_description);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("商品详情");
        // The banner calls displayImage once for each entry of the list given to update, passing
        // that entry as path.
        mainBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide refuses to start a load for a destroyed Activity, so a banner page bound
                // after the screen has closed is left empty.
                if (context == null || ((Activity) context).isDestroyed()) {
                    return;
                }
                // no_banner shows until the image arrives, and dontAnimate skips the fade-in, so
                // each swap is immediate.
                Glide.with(context).load(path).placeholder(R.drawable.no_banner).dontAnimate().into(imageView);
            }
        });
    }

    @Override
    protected void initData() {
        RequestParams params = new RequestParams();
        params.put("goods_id", getIntent().getStringExtra("goods_id"));
        HttpUtils.post("http://shop.example//app.php?c=UserGoods&a=getGoodsDetail", params, new onOKJsonHttpResponseHandler<ShopMallGoodsBean>(new TypeToken<Response<ShopMallGoodsBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<ShopMallGoodsBean> response) {
                // Only a successful reply touches the views; otherwise the server's msg is shown
                // and the previous contents stay.
                if (response.isSuccess()) {
                    ShopMallGoodsBean goods = response.getData();
                    mainBanner.update(goods.imgs);
                    tvName.setText(goods.title);
                    tvPrice.setText("￥" + goods.zk_final_price);
                    tvDescription.setText(goods.description);
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }
        });
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
