/*
 * Robolectric tests for the community tab, posting, the help centre and the web screens.
 * community() opens MainActivity on the community tab. page() starts a web screen, waits for the
 * URL its WebView was asked to load, and fetches that URL itself, because the shadowed WebView
 * only records the URL. Several screens decide what to show from SPUtils keys such as type,
 * topposts and loanProductId, which a tap or the test stores before the screen starts.
 * maintenance() switches on one server fault, then walks the tabs and several screens, counting
 * shown dialogs to know when each expected message has appeared.
 */
package com.valsalor.administrator.luyiquan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.valsalor.administrator.luyiquan.activity.HelpCenterActivity;
import com.valsalor.administrator.luyiquan.activity.PostMessageActivity;
import com.valsalor.administrator.luyiquan.activity.SelectLoanActivity;
import com.valsalor.administrator.luyiquan.activity.loginregister.LoginActivity;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.util.TopPostsBean;
import com.valsalor.administrator.luyiquan.webview.LoanProductWebActivity;
import com.valsalor.administrator.luyiquan.webview.MyCollentionWebActivity;
import com.valsalor.administrator.luyiquan.webview.PostsDetailsActivity;
import com.valsalor.administrator.luyiquan.webview.WebLoanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import static com.valsalor.administrator.luyiquan.TestSupport.click;
import static com.valsalor.administrator.luyiquan.TestSupport.fetch;
import static com.valsalor.administrator.luyiquan.TestSupport.nextMessage;
import static com.valsalor.administrator.luyiquan.TestSupport.started;
import static com.valsalor.administrator.luyiquan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community boards and top posts, posting, the help centre and the four web screens. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /** MainActivity on the community tab. */
    private static MainActivity community() {
        MainActivity main = TestSupport.main();
        TestSupport.tab(main, R.id.LinearLayout_shequ);
        return main;
    }

    /** Starts the web screen, waits for its page and returns the page the server gives for that address. */
    static String page(Class<? extends Activity> screen) {
        Activity web = Robolectric.buildActivity(screen).setup().get();
        WebView view = web.findViewById(R.id.web_wv);
        // loadUrl may be called after setup, so the method waits until a URL has been recorded.
        waitUntil(() -> shadowOf(view).getLastLoadedUrl() != null);
        // The server's reply bytes are decoded as UTF-8, so the Chinese headings can be matched as
        // text.
        return new String(fetch(shadowOf(view).getLastLoadedUrl()), StandardCharsets.UTF_8);
    }

    @Test
    public void boardsAndTopPostsOpenTheirPagesOrTheLoginPrompt() {
        MainActivity main = community();
        // The four board labels are joined and compared in one check.
        assertEquals("贷款理财卡杂谈", TestSupport.text(main, R.id.community_bbsone_tv) + TestSupport.text(main,
                R.id.community_bbstwo_tv) + TestSupport.text(main, R.id.community_bbsthree_tv)
                + TestSupport.text(main, R.id.community_bbsfour_tv));
        ListView top = main.findViewById(R.id.community_topposts_lv);
        waitUntil(() -> top.getAdapter() != null);
        // The top posts list must hold exactly three posts.
        assertEquals(3, top.getCount());
        TopPostsBean.ListBean newest = (TopPostsBean.ListBean) top.getAdapter().getItem(0);
        // Tapping a top post stores its bbsId under "topposts" before starting the details page,
        // which reads that key.
        shadowOf(top).performItemClick(0);
        assertEquals(newest.getBbsId(), SPUtils.getString(main, "topposts"));
        assertEquals(PostsDetailsActivity.class.getName(), started(main));

        // Board two needs a signed-in user, so while signed out the tap raises a prompt instead of
        // opening the board.
        click(main, R.id.community_two_ll);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还未登入,请先登入", TestSupport.dialogMessage());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's click runs on the main looper; idling it lets LoginActivity start
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), started(main));

        // The test switches to the mine tab before signing in, so the tab's pages already exist
        // when the sign-in happens.
        TestSupport.tab(main, R.id.LinearLayout_wode);
        SignedIn.user();   // the pages made while signed out now let the user through
        click(main, R.id.mine_myAttention_ll);
        assertEquals(MyCollentionWebActivity.class.getName(), started(main));
        TestSupport.tab(main, R.id.LinearLayout_shequ);
        click(main, R.id.community_four_ll);
        // Tapping board four stores "4" under "type" before starting WebLoanActivity, the same key
        // the board page reads.
        assertEquals("4", SPUtils.getString(main, "type"));
        assertEquals(WebLoanActivity.class.getName(), started(main));
    }

    @Test
    public void postWithTagTextAndPhotoShowsOnItsBoard() throws Exception {
        SignedIn.user();
        // The login phone is kept to check later how the author is shown on the post page.
        String phone = SPUtils.getString(RuntimeEnvironment.getApplication(), "getLoginPhone");
        MainActivity main = community();
        click(main, R.id.community_postmessage_img);
        PostMessageActivity post = Robolectric.buildActivity(PostMessageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView card = post.findViewById(R.id.postmessage_three_tv);
        assertEquals("卡", card.getText().toString());

        // Empty content is refused before the tag is checked. The missing tag is checked at the
        // last send below.
        assertEquals("请输入发帖内容", nextMessage(() -> click(post, R.id.postmessage_send_tv)));
        TestSupport.type(post, R.id.postmessage_info_et, "信用卡分期怎么选\n手续费和免息期都要看");
        click(post, R.id.postmessage_three_tv);
        // A tapped tag is coloured with homecolor, and a second tap restores textcolor.
        assertEquals(post.getResources().getColor(R.color.homecolor), card.getCurrentTextColor());
        click(post, R.id.postmessage_three_tv);   // a second tap takes the tag off
        assertEquals(post.getResources().getColor(R.color.textcolor), card.getCurrentTextColor());
        assertEquals("请选择类型", nextMessage(() -> click(post, R.id.postmessage_send_tv)));

        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "post.png");
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", image);
        click(post, R.id.postmessage_photo_img);
        // Item 1 of the photo menu is the gallery, answered with the file uri as in AuthTest's
        // gallery branch.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult gallery = shadowOf(post).getNextStartedActivityForResult();
        shadowOf(post).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        // The tag was taken off above, so it is selected again before the send that should
        // succeed.
        click(post, R.id.postmessage_three_tv);
        assertEquals("发帖成功", nextMessage(() -> click(post, R.id.postmessage_send_tv)));
        assertTrue(post.isFinishing());
        // After a successful post, no progress dialog may still be showing.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));

        // Storing "3" under "type" makes WebLoanActivity show the 卡 board, as the heading check
        // confirms.
        SPUtils.put(main, "type", "3");
        String board = page(WebLoanActivity.class);
        assertTrue(board, board.contains("<h1>卡</h1>") && board.contains("信用卡分期怎么选</a>"));
        // The post link runs from "post?bbsId=" up to the quote that closes the href before the
        // post title.
        String link = board.substring(board.indexOf("post?bbsId="), board.indexOf("\">信用卡分期怎么选"));
        String postPage = new String(fetch(TestSupport.server().baseUrl() + "/SposSystem/web/" + link), StandardCharsets.UTF_8);
        // The author is the phone number masked from index 3 to 6, so 13800001111 appears as
        // 138****1111.
        assertTrue(postPage.contains("手续费和免息期都要看") && postPage.contains(phone.substring(0, 3) + "****" + phone.substring(7)));
        // The picture address runs from "picture?" to the quote before the style attribute.
        // Decoding it checks that the uploaded image is served back.
        String picture = postPage.substring(postPage.indexOf("picture?"), postPage.indexOf("\" style"));
        assertNotNull(ImageIO.read(new ByteArrayInputStream(fetch(TestSupport.server().baseUrl() + "/SposSystem/web/" + picture))));
    }

    @Test
    public void helpCentreNumbersTheQuestionsAndATapShowsItsAnswer() {
        MainActivity main = TestSupport.main();
        TestSupport.tab(main, R.id.LinearLayout_wode);
        click(main, R.id.mine_help_ll);
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = help.findViewById(R.id.helpcenter_lv);
        // Two rows must be laid out, because both the first and second row are used.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 1);
        View first = list.getChildAt(0), second = list.getChildAt(1);
        TextView question = first.findViewById(R.id.itemhelp_question_tv);
        assertEquals("1、如何注册账号?", question.getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.itemhelp_answer_tv).getVisibility());
        // Each question toggles only its own answer. Opening the second answer leaves the first
        // open, so the next tap on the first question closes it.
        question.performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.itemhelp_answer_tv).getVisibility());
        second.findViewById(R.id.itemhelp_question_tv).performClick();
        assertEquals(View.VISIBLE, second.findViewById(R.id.itemhelp_answer_tv).getVisibility());
        question.performClick();
        assertEquals(View.GONE, first.findViewById(R.id.itemhelp_answer_tv).getVisibility());
    }

    @Test
    public void webScreensLoadTheServersPageForWhatWasStored() {
        String userId = SignedIn.user();
        // Storing "2" under "type" selects the 理财 board.
        SPUtils.put(RuntimeEnvironment.getApplication(), "type", "2");
        assertTrue(page(WebLoanActivity.class).contains("<h1>理财</h1>"));
        SPUtils.put(RuntimeEnvironment.getApplication(), "topposts", "1");
        assertTrue(page(PostsDetailsActivity.class).contains("<h1>新人必看:如何挑选适合自己的贷款</h1>"));
        // The loan page shows the product whose id is stored under "loanProductId".
        SPUtils.put(RuntimeEnvironment.getApplication(), "loanProductId", "3");
        String loan = page(LoanProductWebActivity.class);
        assertTrue(loan.contains("<h1>安居贷</h1>"));

        // the loan page's favourite link, followed as the web view would, fills the favourites page
        String collect = loan.substring(loan.indexOf("collect?"), loan.indexOf("\">收藏")).replace("&amp;", "&");
        assertTrue(new String(fetch(TestSupport.server().baseUrl() + "/SposSystem/web/" + collect),
                StandardCharsets.UTF_8).contains("已收藏"));
        String favourites = page(MyCollentionWebActivity.class);
        // The favourites page must list 安居贷 with a link that carries the signed-in user's id.
        assertTrue(favourites.contains("<h1>我的收藏</h1>") && favourites.contains("userId=" + userId + "\">安居贷"));
    }

    @Test
    public void contentScreensShowTheMaintenanceMessageWhenTheServerIsDown() {
        // With the server stopped, three dialogs are expected once the home screen starts.
        maintenance(TestSupport::stopServer, 3);
    }

    @Test
    public void contentScreensShowTheMaintenanceMessageWhenTheServerAnswersAnError() {
        // the home lists stay empty without a message
        maintenance(TestSupport::failServer, 1);
    }

    /**
     * Counts of shown dialogs are taken before each step, so each wait looks only for the new
     * dialogs that step raises.
     */
    private static void maintenance(Runnable fault, int startDialogs) {
        fault.run();
        // the version check, and the home loans and home financials when they report it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The count reaches 3 when the server is stopped, and 1 when it answers an error.
        waitUntil(() -> ShadowDialog.getShownDialogs().size() == startDialogs);
        assertEquals("服务器维护中", TestSupport.dialogMessage());
        // Each financial popup item is reached by tapping the tab again, which opens the popup,
        // and then tapping the item.
        for (int item : new int[]{R.id.item_financial_one, R.id.item_financial_two}) {
            TestSupport.tab(main, R.id.LinearLayout_jinrong);
            int shown = ShadowDialog.getShownDialogs().size();
            TestSupport.popup().findViewById(item).performClick();
            // the version check again, then the list
            waitUntil(() -> ShadowDialog.getShownDialogs().size() == shown + 2);
            assertEquals("服务器维护中", TestSupport.dialogMessage());
        }
        int shown = ShadowDialog.getShownDialogs().size();
        TestSupport.tab(main, R.id.LinearLayout_shequ);
        // Opening the community tab also raises two dialogs, counted from the snapshot taken
        // before the tab switch.
        waitUntil(() -> ShadowDialog.getShownDialogs().size() == shown + 2);
        assertEquals("服务器维护中", TestSupport.dialogMessage());

        assertEquals("服务器维护中", nextMessage(() -> Robolectric.buildActivity(HelpCenterActivity.class).setup()));
        SelectLoanActivity search = Robolectric.buildActivity(SelectLoanActivity.class).setup().get();
        // A search term is typed so that the search reaches the server instead of being refused
        // locally.
        TestSupport.type(search, R.id.selectloan_content_et, "借");
        assertEquals("服务器维护中", nextMessage(() -> click(search, R.id.selectloan_select_tv)));
        assertEquals("服务器维护中", nextMessage(() -> Robolectric.buildActivity(WebLoanActivity.class).setup()));
        PostMessageActivity post = Robolectric.buildActivity(PostMessageActivity.class).setup().get();
        TestSupport.type(post, R.id.postmessage_info_et, "内容");
        // Content and a tag are set so that the send passes the local checks and reaches the
        // server.
        click(post, R.id.postmessage_one_tv);
        assertEquals("服务器维护中", nextMessage(() -> click(post, R.id.postmessage_send_tv)));
    }
}
