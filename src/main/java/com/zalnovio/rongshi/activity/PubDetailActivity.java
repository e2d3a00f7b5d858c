/*
 * Shows one of two detail screens, chosen by whether the launching intent carries a "bean" extra.
 * With the extra, initData fills the title, date, contact and address text from that item and
 * builds a tappable image strip from its img field, while initUI loads the first page of comments
 * with getList. The dialog from showCommentDialog posts a comment through sendComment, which
 * reloads the list on success. Without the extra, as when started by actionStart, the comment bar
 * and list are hidden and requestShopData fetches the article by id and fills the same views. The
 * img paths held in strings are shared between the image strip and the tap listener that opens the
 * full-screen viewer.
 */
package com.zalnovio.rongshi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.adapter.LiuYanAdapter;
import com.zalnovio.rongshi.base.BaseActivity;
import com.zalnovio.rongshi.bean.MessageListBean;
import com.zalnovio.rongshi.bean.Response;
import com.zalnovio.rongshi.bean.ShopActicleBean;
import com.zalnovio.rongshi.https.HttpUtils;
import com.zalnovio.rongshi.https.onOKJsonHttpResponseHandler;
import com.zalnovio.rongshi.utils.DateUtils;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PubDetailActivity extends BaseActivity {
    private String article_id;
    private String title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.titleOne)
    TextView titleOne;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;
    @BindView(R.id.ll_com)
    RecyclerView ll_com;
    @BindView(R.id.read_data_v)
    TextView readDataV;
    @BindView(R.id.read_small_title)
    TextView readSmallTitle;
    @BindView(R.id.read_address)
    TextView read_address;
    @BindView(R.id.read_iamge)
    ImageView readIamge;
    @BindView(R.id.read_content)
    TextView readContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    LiuYanAdapter adapter;
    /**
     * Item passed in the intent; null selects the article mode, and the later branches in initUI
     * and initData test it to pick their path.
     */
    MessageListBean.Item bean;
    /**
     * Backing list handed to the adapter once; getList clears and refills this same list in place,
     * so the adapter never needs a new list.
     */
    List<MessageListBean.Item> items = new ArrayList<>();
    /**
     * Image paths parsed from bean.img, in display order; each image view's id is its index here,
     * which the click listener passes on as the viewer position.
     */
    List<String> strings = new ArrayList<>();

    public PubDetailActivity() {
    }

    /**
     * Starts the article mode: the intent carries only article_id and title and no bean, so initUI
     * takes the requestShopData branch.
     */
    public static void actionStart(Context context, String articleId, String title) {
        Intent intent = new Intent(context, PubDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("article_id", articleId);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < strings.size(); i++) {
                list.add("http://api.example/" + strings.get(i).replaceAll("\\\\", "/"));
            }

            Intent intent = new Intent(getComeActivity(), TaskBigImgActivity.class);
            intent.putStringArrayListExtra("paths", list);
            intent.putExtra("title", "图片");
            intent.putExtra("position", v.getId());
            startActivity(intent);
        }
    };


    @Override
    protected void initUI() {
        setContentView(R.layout.activity_pub_detail);
        ButterKnife.bind(this);

        // Reads the item stored under the "bean" key; when that key is absent the value is null
        // and the screen falls back to the article mode.
        bean = (MessageListBean.Item) getIntent().getExtras().get("bean");

        // The adapter is attached before any request is sent, because getList only notifies it and
        // never sets it.
        adapter = new LiuYanAdapter(R.layout.item_liuyan, items);
        ll_com.setLayoutManager(new LinearLayoutManager(this));
        ll_com.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ll_com.setAdapter(adapter);
        if (bean == null) {
            // Opened by actionStart: shows the article with that id.
            requestShopData(getIntent().getStringExtra("article_id"));
            return;
        }
        // Comments load once here and again after each successful post.
        getList();
    }

    /**
     * Reads the views bound in initUI, so it needs initUI to have run first; in article mode it
     * only sets the header and hides the comment parts, leaving the text to requestShopData.
     */
    @Override
    protected void initData() {
        if (bean == null) {
            tvLeft.setVisibility(View.VISIBLE);
            tvTitle.setText(getIntent().getStringExtra("title"));
            // An article has no comments: no comment bar, no list.
            ((View) findViewById(R.id.txt_all).getParent()).setVisibility(View.GONE);
            ll_com.setVisibility(View.GONE);
            return;
        }
        // txt_time2 opens the comment dialog, and txt_all opens the full comment list for this
        // item's id.
        findViewById(R.id.txt_time2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog();
            }
        });
        findViewById(R.id.txt_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("id", bean.id);
                PubDetailActivity.this.openActivity(AllLiuyanActivity.class, b);
            }
        });
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(bean.title);
        readDataV.setText("发布时间: " + bean.pubtime);
        readContent.setText("详细介绍: " + bean.content);
        readSmallTitle.setText("联系人: "+ bean.contacter+"   "+bean.phone);
        // Province, city, county and address are joined with no separator between them.
        read_address.setText("地址: "+bean.province+bean.city+bean.county+bean.address);
        if ("Y".equals(bean.have_img)) {
            // img is a bracketed list of quoted paths; strip brackets and quotes
            String substring = bean.img.substring(1, bean.img.length() - 1);
            // For example ["a.jpg","b.jpg"] becomes the two entries "a.jpg" and "b.jpg", each with
            // its quotes still on.
            String[] split = substring.split(",");
            for (int i=0;i<split.length;i++) {
                // Drops each entry's surrounding quotes. An empty list "[]" leaves one empty
                // entry, which is skipped.
                if (!split[i].isEmpty()) {
                    strings.add(split[i].substring(1, split[i].length() - 1));
                }
            }
            for (int i = 0; i < strings.size(); i++) {
                ImageView imageView = new ImageView(getComeActivity());
                imageView.setAdjustViewBounds(true);
                // The id doubles as the index into strings that the click listener sends as the
                // viewer position.
                imageView.setId(i);
                imageView.setOnClickListener(clickListener);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // Same URL rule as the click listener, so the strip and the viewer load the same
                // addresses.
                Glide.with(getComeActivity()).load("http://api.example/" + strings.get(i).replaceAll("\\\\", "/")).into(imageView);
                ll_img.addView(imageView);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Always fetches page 1 with 10 per page for this item, and replaces items rather than
     * appending, so a reload after a new comment shows the current first page without duplicates.
     */
    private void getList() {
        RequestParams params = new RequestParams();
        params.put("p", 1);
        params.put("per", "10");
        params.put("info_id", bean.id);

        HttpUtils.post("http://api.example//app.php/Info/getInfoCommentList", params, new onOKJsonHttpResponseHandler<MessageListBean>(new TypeToken<Response<MessageListBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<MessageListBean> response) {
                if (response.isSuccess()) {
                    items.clear();
                    items.addAll(response.getData().list);
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-success response shows the server's msg and leaves the current list as
                    // it was.
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast("网络异常，请稍后再试");
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }

    /**
     * Builds the dialog from layout_liuyan; OK with blank or whitespace-only text only toasts a
     * prompt and keeps the dialog open, otherwise the trimmed text is posted and the dialog closes
     * without waiting for the result.
     */
    private void showCommentDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(PubDetailActivity.this).inflate(R.layout.layout_liuyan, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();

        final EditText etcon = dialogView.findViewById(R.id.etcon);
        dialogView.findViewById(R.id.txt_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.txt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etcon.getText().toString().trim())) {
                    ToastUtils.showLongToast(getComeActivity(), "请输入留言内容");
                } else {
                    sendComment(etcon.getText().toString().trim());
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Posts a comment for this item. Success is the string code "0", which triggers a reload of
     * the comment list. The server's msg is toasted on success and on error alike, and a failed
     * request shows a network message.
     */
    private void sendComment(String content) {
        RequestParams params = new RequestParams();
        params.put("content", content);
        params.put("info_id", bean.id);

        HttpUtils.post("http://api.example//app.php/Info/InfoComment", params, new TextHttpResponseHandler() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onStart and onFinish pair the loading dialog, so it closes after success and
                // failure alike.
                closeLoadingDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // Any code other than "0" skips the reload but still shows msg.
                    if ("0".equals(jsonObject.getString("code"))) {
                        getList();
                    }
                    ToastUtils.showLongToast(getComeActivity(), jsonObject.getString("msg"));
                } catch (JSONException e) {
                    // A body that is not JSON or that lacks code or msg ends here with no toast.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                ToastUtils.showLongToast(getComeActivity(), "网络异常，请稍后再试");
            }
        });
    }

    /**
     * Runs only in article mode: fills the title, the date line, the keywords, the image and the
     * HTML content from article_msg, and a null article_msg leaves those views as laid out.
     */
    private void requestShopData(String article_id) {
        RequestParams params = new RequestParams();
        params.put("article_id", article_id);
        HttpUtils.post("http://api.example//app.php?c=Article&a=getArticleMsg", params, new onOKJsonHttpResponseHandler<ShopActicleBean>(new TypeToken<Response<ShopActicleBean>>() {
        }) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Shows the raw response text of the failed request rather than a fixed message.
                showToast(responseString);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Response<ShopActicleBean> response) {
                if (response.isSuccess()) {
                    ShopActicleBean data = response.getData();
                    ShopActicleBean.ArticleAsg articleAsg = data.getArticle_msg();
                    if (articleAsg != null) {
                        titleOne.setText(articleAsg.getTitle());
                        // Formatted pubtime, then a bar, then the click count followed by the read
                        // label.
                        readDataV.setText(DateUtils.format_yyyy_MMstr(articleAsg.getPubtime()) + " | " + articleAsg.getClicknum() + "人已读");
                        readSmallTitle.setText(articleAsg.getKeywords());
                        if (TextUtils.isEmpty(articleAsg.getImg())) {
                            readIamge.setVisibility(View.GONE);
                        }
                        Glide.with(getComeActivity()).load("http://api.example/" + articleAsg.getImg()).into(readIamge);

                        // Content arrives as HTML and is shown with its markup rendered by
                        // Html.fromHtml.
                        readContent.setText(Html.fromHtml(articleAsg.getContent()));
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }


    /**
     * The back button closes the screen; the generated binding also routes tv_left clicks here.
     */
    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}
