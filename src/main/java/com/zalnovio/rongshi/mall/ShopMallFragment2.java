/*
 * A shop-mall screen for one parent category: a horizontal strip of sub-categories, an
 * auto-playing image banner, and a two-column goods grid with pull-to-refresh and load-more
 * paging. onCreateView builds the view once and then calls init and addListener. init sets up the
 * adapters and starts the sub-category request, the banner request and an automatic refresh.
 * addListener hooks up the refresh, category-tap and goods-tap handlers. The goods request reads
 * the shared page counter indexNum and the chosen cat_id, falling back to pid until a sub-category
 * is picked. The adapters hold the same lists that the network callbacks refill in place before
 * notifying.
 */
package com.zalnovio.rongshi.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.activity.WebViewActivity;
import com.zalnovio.rongshi.base.BaseLazyFragment;
import com.zalnovio.rongshi.bean.BannerBean;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.common.SPUtils;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.https.onOKJsonHttpResponseHandler;
import com.zalnovio.rongshi.malladapter.ShopMallGoodsRecyclerAdapter;
import com.zalnovio.rongshi.malladapter.ShopMallGridAdapterss;
import com.zalnovio.rongshi.mallbean.MallCatbean;
import com.zalnovio.rongshi.mallbean.ShopMallGoodsBean;
import com.zalnovio.rongshi.utils.CornerTransform;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城Fragment
 */
public class ShopMallFragment2 extends BaseLazyFragment {

    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.main_banner)
    Banner mainBanner;
    @BindView(R.id.recyclers)
    RecyclerView recyclers;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private ShopMallGridAdapterss shopMallGridAdapterss;
    private ShopMallGoodsRecyclerAdapter shopRecyclerAdapter;
    /**
     * Page number sent as "p". onRefresh resets it to 1 and onLoadMore raises it before each
     * request; the goods callback clears the list only when it is 1.
     */
    private int indexNum = 1;
    /**
     * name starts as the label from the arguments and then tracks the tapped sub-category, so a
     * tap on the current one is ignored. cat_id stays empty until a tap, which makes the goods
     * request use pid.
     */
    private String name, cat_id = "";
    /**
     * Label that the last category tap turned red, kept so the next tap can turn it back to black.
     */
    private TextView currentSearchView;
    /**
     * Backing list of the sub-category adapter. It is cleared and refilled, never replaced, so the
     * adapter keeps seeing it.
     */
    List<MallCatbean> subListByParentChildBeans = new ArrayList<>();
    /**
     * Backing list of the goods adapter; goods clicks index it directly, so positions match the
     * grid.
     */
    List<ShopMallGoodsBean> goodsList = new ArrayList<>();
    private String pid; //父类别id
    /**
     * Banner entries in the same order as the URLs given to the banner, so a click position maps
     * straight to an entry.
     */
    List<BannerBean> images = new ArrayList<>();
    /**
     * Location values from the arguments, sent with the banner and category requests; they are
     * null when the bundle lacks them.
     */
    private String province, city, county;
    /**
     * Root view cached so later onCreateView calls reuse it instead of inflating again.
     */
    private View view = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // On reuse the view is detached from its old parent, since a view that still has a parent
        // cannot be added to a new container. Binding, argument reading and requests are not
        // repeated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_shop2, container, false);
            ButterKnife.bind(this, view);
            // Without a bundle, pid stays null and the category request stops with a toast.
            Bundle bundle = getArguments();
            if (bundle != null) {
                pid = bundle.getString("pid");
                name = bundle.getString("name");
                province = bundle.getString("province");
                city = bundle.getString("city");
                county = bundle.getString("county");
            }
            // init must run first, because addListener sets listeners on the adapters that init
            // creates.
            init();
            addListener();
        }
        return view;
    }

    private void init() {
        //二级类目
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shopMallGridAdapterss = new ShopMallGridAdapterss(R.layout.service_home_grid_item2, subListByParentChildBeans);
        recyclers.setLayoutManager(layoutManager);
        recyclers.setAdapter(shopMallGridAdapterss);
        // The strip starts empty and fills when this request's callback notifies the adapter.
        getSubListByParentRequest();
        mainBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mainBanner.setIndicatorGravity(BannerConfig.CENTER);
        mainBanner.setDelayTime(2000);
        mainBanner.isAutoPlay(true);
        mainBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Skips the load when the context is null or its activity is destroyed, since
                // Glide rejects loads for a destroyed activity. The cast assumes the banner's
                // context is an Activity.
                if (context == null || ((Activity) context).isDestroyed()) {
                    return;
                }
                // Loads each image as a bitmap with CornerTransform radius 10 and no animation,
                // showing no_banner if the load fails.
                Glide.with(context).load(path).asBitmap().skipMemoryCache(false).dontAnimate().error(R.drawable.no_banner).transform(new CornerTransform(context, 10)).into(imageView);
            }
        });
        mainBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A click does nothing when the entry's type is empty, or its href is empty or
                // null. Otherwise the href opens in WebViewActivity under the entry's title.
                if ("".equals(images.get(position).getType())) {
                    return;
                }
                if ("".equals(images.get(position).getHref())) {
                    return;
                } else if (images.get(position).getHref() == null) {
                    return;
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("title", images.get(position).getTitle());
                    intent.putExtra("url", images.get(position).getHref());
                    startActivity(intent);
                }
            }
        });
        getBanner();
        //精品推荐
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        shopRecyclerAdapter = new ShopMallGoodsRecyclerAdapter(getActivity(), R.layout.shop_mall_goods_item, goodsList);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(shopRecyclerAdapter);
        // Starts the first goods load through the refresh layout so its header shows; the request
        // itself is sent from the onRefresh listener set in addListener.
        refreshLayout.autoRefresh();

    }

    private void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so the first load-more after a refresh
                // asks for page 2.
                indexNum++;
                getGoodsListRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback replace the list instead of
                // appending to it.
                indexNum = 1;
                getGoodsListRequest();

            }
        });
        shopMallGridAdapterss.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallCatbean catbean = subListByParentChildBeans.get(position);
                // Tapping the already-selected category does nothing, which avoids a redundant
                // refresh.
                if (catbean.cat_name.equals(name)) {
                    return;
                }
                name = catbean.cat_name;
                // Both the label the adapter reports and the one this handler last highlighted go
                // back to black, so only the tapped label ends up red.
                if (shopMallGridAdapterss.getTextView() != null) {
                    shopMallGridAdapterss.getTextView().setTextColor(getResources().getColor(R.color.black));
                    shopMallGridAdapterss.setTextView(null);
                }
                if (currentSearchView != null) {
                    currentSearchView.setTextColor(getResources().getColor(R.color.black));
                }
                TextView tv = view.findViewById(R.id.service_name);
                tv.setTextColor(getResources().getColor(R.color.red1));
                currentSearchView = view.findViewById(R.id.service_name);
                cat_id = catbean.cat_id;
                // The new cat_id takes effect through this refresh, which resets to page 1 and
                // replaces the grid.
                refreshLayout.autoRefresh();

            }
        });

        shopRecyclerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ShopMallGoodsBean goods = goodsList.get(position);
                if (goods != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods.goods_id);
                    // The detail screen receives only the goods_id, which it uses to identify the
                    // product.
                    openActivity(MallGoodsDetailsActivity2.class,bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick(R.id.right_icon)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.right_icon) {
            // The scroll is posted to the RecyclerView's queue and moves the goods grid smoothly
            // back to the top.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(0);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected void lazyload() {
        refreshLayout.finishLoadMore();

    }

    /**
     * Sends the stored token (empty if none) and the location. On success it replaces images and
     * builds full URLs by prefixing the shop host to each img path, then hands them to the banner.
     * Transport failures are ignored.
     */
    private void getBanner() {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(context, "token", ""));
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        HttpUtils.post("https://shop.example//app.php/UserGoodsCat/getBannerList", params, new onOKJsonHttpResponseHandler<BannerBean>(new TypeToken<Response<BannerBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<BannerBean> response) {
                if (response.isSuccess()) {
                    images.clear();
                    images.addAll(response.getData().getList());
                    List<String> imageList = new ArrayList<>();
                    // imageList runs parallel to images: index i in one matches index i in the
                    // other.
                    for (int i = 0; i < images.size(); i++) {
                        imageList.add("http://shop.example/" + images.get(i).getImg());
                    }
                    mainBanner.update(imageList);
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {

            }
        });
    }

    /**
     * 获取商品分类
     */
    private void getSubListByParentRequest() {
        // Without a pid the request is skipped and a toast is shown, leaving the strip empty.
        if (TextUtils.isEmpty(pid)) {
            showToast("没有获取到父类pid");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("pid", pid);
        params.put("token", SPUtils.getStringData(context, "token", ""));
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        HttpUtils.post("https://shop.example//app.php?c=UserGoodsCat&a=getSubCatList", params, new onOKJsonHttpResponseHandler<MallCatbean>(new TypeToken<Response<MallCatbean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<MallCatbean> response) {
                if (response.isSuccess()) {
                    List<MallCatbean> list = response.getData().list;
                    subListByParentChildBeans.clear();
                    subListByParentChildBeans.addAll(list);
                } else {
                    showToast(response.getMsg());
                }
                // The adapter is notified even on an error status; the list is then unchanged.
                shopMallGridAdapterss.notifyDataSetChanged();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
                // On transport failure the raw response content is shown as a toast.
                showToast(content);
            }
        });

    }

    /**
     * 获取商品
     */
    private void getGoodsListRequest() {
        RequestParams params = new RequestParams();
        // Sends 10 items per page. cat_id falls back to pid while empty: with pid "5" and no tap,
        // cat_id is "5"; after tapping a sub-category with cat_id "12", it is "12".
        params.put("p", indexNum);
        params.put("cat_id", "".equals(cat_id) ? pid : cat_id);
        params.put("per", 10);
        Log.d("dsjgs", params.toString());
        HttpUtils.post("http://shop.example//app.php?c=UserGoods&a=getGoodsList", params, new onOKJsonHttpResponseHandler<ShopMallGoodsBean>(new TypeToken<Response<ShopMallGoodsBean>>() {
        }) {

            @Override
            public void onSuccess(int statusCode, Response<ShopMallGoodsBean> response) {
                if (response.isSuccess()) {
                    List<ShopMallGoodsBean> list = response.getData().list;
                    // Page 1 replaces the grid's contents; any later page is appended after the
                    // items already shown.
                    if (indexNum == 1) {
                        goodsList.clear();
                    }
                    goodsList.addAll(list);
                    shopRecyclerAdapter.notifyDataSetChanged();
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so both the refresh and load-more
                // indicators are always stopped. refreshLayout is checked for null first.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
                showToast(content);
            }
        });
    }
}
