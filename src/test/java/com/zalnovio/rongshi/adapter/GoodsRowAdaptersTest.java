/*
 * Creates rows by hand from each adapter and reads the texts, the visibility of parts and the
 * image requests they produce. A logged-in launcher is started before each test so that adapters
 * get a live context. A RecyclerView and a ListView attached to it serve as parents for holder
 * creation and for getView. Image checks read the model Glide was given from the request stored as
 * the view's tag, so no image has to load.
 */
package com.zalnovio.rongshi.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.request.GenericRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnovio.rongshi.MainActivity;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.ServerTest;
import com.zalnovio.rongshi.bean.BannerBean;
import com.zalnovio.rongshi.bean.Jymsgbean;
import com.zalnovio.rongshi.bean.ShopTabsChildBean;
import com.zalnovio.rongshi.bean.ShuangshiyiBean;
import com.zalnovio.rongshi.bean.TaobaoGuestBean;
import com.zalnovio.rongshi.bean.ZeroBuyBean;
import com.zalnovio.rongshi.utils.VerticalImageSpan;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The goods row adapters no screen hosts, bound in a list added to the started launcher. */
public class GoodsRowAdaptersTest extends ServerTest {

    private MainActivity host;
    private RecyclerView rows;
    private ListView list;

    @Before
    public void startHost() {
        // The launcher finishes at once when there is no token, so the login comes first.
        login();
        host = start(MainActivity.class);
        rows = new RecyclerView(host);
        rows.setLayoutManager(new LinearLayoutManager(host));
        list = new ListView(host);
        // Both parents join the activity's content so that inflated rows have an attached parent
        // with layout params.
        host.addContentView(rows, new ViewGroup.LayoutParams(-1, -1));
        host.addContentView(list, new ViewGroup.LayoutParams(-1, -1));
    }

    private <H extends RecyclerView.ViewHolder> View row(RecyclerView.Adapter<H> adapter, int position) {
        // View type 0 is used for every adapter. Binding goes through the public path, so each
        // adapter's bind code runs as it would in a list.
        H holder = adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** What Glide was asked to load into the view. */
    private static Object image(View row, int id) throws Exception {
        // The model field is private to Glide's request, which Glide keeps as the view's tag, so
        // it is read by reflection.
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return model.get(row.findViewById(id).getTag());
    }

    private static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    @Test
    public void shopRecyclerAdapter() {
        List<TaobaoGuestBean.TaobaoGuesChildtBean> goods = new Gson().fromJson("[{title:'苹果',user_type:'1',zk_final_price:'59.90',"
                + "coupon_amount:'10',commission:'3.5',volume:'88'},{title:'梨',user_type:'0',zk_final_price:'20',coupon_amount:'0',commission:'1'}]",
                new TypeToken<List<TaobaoGuestBean.TaobaoGuesChildtBean>>() {}.getType());
        ShopRecyclerAdapter adapter = new ShopRecyclerAdapter(host, R.layout.item_shop_goods, goods);
        final int[] deleted = {-1};
        // The listener only records the position it is given; a value of -1 means it never fired.
        adapter.setOnDeleteClickListener(new ShopRecyclerAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                deleted[0] = position;
            }
        });
        View tmall = row(adapter, 0);
        View taobao = row(adapter, 1);
        // user_type 1 gets the label_tm badge and 0 gets label_tb. They are compared through their
        // constant states because each getDrawable call returns a new drawable.
        assertEquals(badge(R.mipmap.label_tm), badge(tmall));
        assertEquals(badge(R.mipmap.label_tb), badge(taobao));
        // The four leading spaces leave room for the badge, an image span over the first
        // character.
        assertEquals("    苹果", text(tmall, R.id.title_child));
        // The price after the coupon is 59.90 minus 10, giving 49.90; the original price is shown
        // beside it, and the commission 3.5 is padded to two decimals.
        assertEquals("￥49.90", text(tmall, R.id.tx2));
        assertEquals("原价:￥59.90", text(tmall, R.id.tx2_2));
        assertEquals("10元", text(tmall, R.id.tx3));
        assertEquals("奖:3.50元", text(tmall, R.id.tx4));
        assertEquals("已售:88", text(tmall, R.id.tx5));
        taobao.findViewById(R.id.tv_delete).performClick();
        assertEquals(1, deleted[0]);
    }

    private Object badge(int mipmap) {
        return host.getResources().getDrawable(mipmap).getConstantState();
    }

    private static Object badge(View row) {
        Spanned title = (Spanned) ((TextView) row.findViewById(R.id.title_child)).getText();
        // Takes the image span over the title's first character and returns its drawable's
        // constant state for comparison.
        return title.getSpans(0, 1, VerticalImageSpan.class)[0].getDrawable().getConstantState();
    }

    @Test
    public void shuangshiyiAdapter() {
        List<ShuangshiyiBean.Item> items = json("{list:[{title:'电视',zk_final_price:'100',coupon_amount:'20',commission_rate:'0.2',"
                + "volume:'5',presale_discount_fee_text:'预售立减10元'},{title:'冰箱',zk_final_price:'50',coupon_amount:'0',commission_rate:'0.1'}]}",
                ShuangshiyiBean.class).list;
        ShuangshiyiAdapter adapter = new ShuangshiyiAdapter(R.layout.item_shuangshiyi, items);
        View presale = row(adapter, 0);
        assertEquals("￥80.00", text(presale, R.id.tx2));
        // (100 - 20) × 0.2 × rate 2000 ÷ 10000
        assertEquals("奖:3.20", text(presale, R.id.tx4));
        assertEquals("已售5", text(presale, R.id.tx5));
        assertEquals("预售立减10元", text(presale, R.id.txt_desc));
        assertEquals(View.VISIBLE, presale.findViewById(R.id.txt_desc).getVisibility());
        // A row without presale text hides the description view.
        assertEquals(View.GONE, row(adapter, 1).findViewById(R.id.txt_desc).getVisibility());
    }

    @Test
    public void zeroBuyAdapter() {
        List<ZeroBuyBean.Item> items = json("{list:[{goods_name:'纸巾',zk_final_price:'39.90',coupon_amount:'10',subsidy_amount:'5'}]}",
                ZeroBuyBean.class).list;
        View row = row(new ZeroBuyAdapter(R.layout.item_zero_buy, items), 0);
        assertEquals("纸巾", text(row, R.id.title_child));
        // 29.90 is the 39.90 price less the 10 coupon; the subsidy is shown as given.
        assertEquals("29.90", text(row, R.id.tx2));
        assertEquals("39.90", text(row, R.id.tx2_2));
        assertEquals("10", text(row, R.id.tx3));
        assertEquals("补贴￥5", text(row, R.id.tx4));
    }

    @Test
    public void tbActivityAdapter() throws Exception {
        BannerBean banner = new BannerBean();
        banner.icon = "act/1.png";
        View row = row(new TbActivityAdapter(R.layout.item_tb_activity, Arrays.asList(banner)), 0);
        // A relative icon path gets the image host prefixed.
        assertEquals("http://img.example/act/1.png", image(row, R.id.img));
    }

    @Test
    public void douKindAdapter() throws Exception {
        ShopTabsChildBean kind = json("{name:'美食',icon:'icon/food.png'}", ShopTabsChildBean.class);
        View row = new DouKindAdapter(host, R.layout.item_dou_kind, Arrays.asList(kind)).getView(0, null, list);
        assertEquals("美食", text(row, R.id.txt_name));
        // This adapter prefixes relative icon paths with the shop host instead.
        assertEquals("http://shop.example/icon/food.png", image(row, R.id.img_icon));
    }

    @Test
    public void gridVIewAdapter() throws Exception {
        GridVIewAdapter adapter = new GridVIewAdapter(host, R.layout.item_grid_image,
                Arrays.asList("https://img.example/a.png", "\"up\\/b.png\""), 0);
        assertEquals("https://img.example/a.png", image(adapter.getView(0, null, list), R.id.service_icon));
        // An absolute URL is kept as it is. A quoted path with escaped slashes loses its quotes
        // and backslashes before the shop host is prefixed.
        assertEquals("http://shop.example/up/b.png", image(adapter.getView(1, null, list), R.id.service_icon));
        GridVIewAdapter bitmaps = new GridVIewAdapter(host, R.layout.item_grid_image,
                Arrays.asList("https://img.example/a.png", "\"up\\/b.png\""), 1);
        View recycled = bitmaps.getView(0, null, list);
        assertEquals("http://shop.example/up/b.png", image(bitmaps.getView(1, recycled, list), R.id.service_icon));

        ImageView view = adapter.getView(0, null, list).findViewById(R.id.service_icon);
        int width = host.getResources().getDisplayMetrics().widthPixels * 3 / 5;
        // A 1000 by 500 bitmap takes three fifths of the screen width, and half that as its
        // height, keeping its 2:1 shape.
        GridVIewAdapter.setImageViewMathParent(host, view, Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888));
        assertEquals(width, view.getLayoutParams().width);
        assertEquals(width / 2, view.getLayoutParams().height);
        int height = host.getResources().getDisplayMetrics().heightPixels / 3;
        // A 500 by 1000 bitmap is limited by height instead: a third of the screen height, and
        // half that as its width.
        GridVIewAdapter.setImageViewMathParent(host, view, Bitmap.createBitmap(500, 1000, Bitmap.Config.ARGB_8888));
        assertEquals(height / 2, view.getLayoutParams().width);
        assertEquals(height, view.getLayoutParams().height);
    }

    @Test
    public void jymsgskuAdapter() {
        List<Jymsgbean.Item.oilPriceList> grades = json("{list:[{oilPriceList:[{oilName:'92#'},{oilName:'95#'}]}]}",
                Jymsgbean.class).list.get(0).oilPriceList;
        JymsgskuAdapter adapter = new JymsgskuAdapter(host, grades);
        // The selection is set before the observer is registered; the zero count afterwards shows
        // that getView itself sends no change notice.
        adapter.setSelectindex(1);
        final int[] changes = {0};
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        TextView plain = adapter.getView(0, null, list).findViewById(R.id.item_name);
        TextView picked = adapter.getView(1, null, list).findViewById(R.id.item_name);
        assertEquals("95#", picked.getText().toString());
        assertEquals(0, changes[0]);
        // The picked grade is white text on a background filled with red1; the other grades are
        // black on white.
        assertEquals(0xffffffff, picked.getCurrentTextColor());
        assertEquals(host.getResources().getColor(R.color.red1), ((GradientDrawable) picked.getBackground()).getColor().getDefaultColor());
        assertEquals(0xff000000, plain.getCurrentTextColor());
        assertEquals(host.getResources().getColor(R.color.white), ((GradientDrawable) plain.getBackground()).getColor().getDefaultColor());

        // 2019-07-01 12:00 UTC
        assertEquals("2019-07", JymsgskuAdapter.timeStamp2Date(1561982400000L, "yyyy-MM"));
        // Without a pattern, the full date and time are produced. The time part is matched only by
        // shape because it depends on the default time zone.
        assertTrue(JymsgskuAdapter.timeStamp2Date(1561982400000L, null).matches("2019-07-01 \\d\\d:\\d\\d:\\d\\d"));
    }
}
