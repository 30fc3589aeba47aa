/*
 * Runs the web-login path end to end: a MineFragment hosted in a bare AppCompatActivity supplies
 * the scan button, and the intent it starts builds QRCodeActivity. The scan fragment in that
 * activity's container is then handed a BarcodeResult directly instead of a camera frame. scan()
 * makes that result real by encoding the text as a QR matrix with zxing, turning it into ARGB
 * pixels and decoding them again. The success test compares the user the server recorded for the
 * web code with the logged-in member; the other feeds plain text and expects the fragment's
 * message with no dialog.
 */
package com.yixia.youguo.page.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.yixia.module.common.bean.MemberBean;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.MineFragment;
import com.yixia.youguo.page.mine.MineServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * QR web login: the mine page's scan button opens the scanner; a web page's login code (a QR image
 * made here and read by zxing) is sent to the address it holds, and the login's confirmation shows.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeLoginTest {

    private MineServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineServer();
        // Granted up front so the scanner opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void scannedWebCodeLogsThePageInAsTheUser() throws Exception {
        // Logged in before the mine page opens, so the scan acts for this member.
        MemberBean member = server.login("13800000003");
        QRCodeActivity activity = openFromMinePage();

        // The address points at the MineServer host; web-42 is the code the server records the
        // login under.
        scanner(activity).barcodeResult(scan("http://" + server.server.host() + "/user/passport/qrcodeLogin?code=web-42"));

        // The latest dialog can be null or not yet showing until the server answers, so both are
        // checked.
        MineServer.await("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(member.getUser().getId(), server.server.webLoginUser("web-42"));
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertEquals("登录成功", ((TextView) confirmation.findViewById(R.id.msg_tv)).getText().toString());
        confirmation.findViewById(R.id.btn_ok).performClick();
        // Pressing OK on the confirmation closes the scanner activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeThatIsNoLoginAddressShowsTheScannerError() throws Exception {
        server.login("13800000003");
        QRCodeActivity activity = openFromMinePage();
        QRCodeScanFragment scanner = scanner(activity);

        scanner.barcodeResult(scan("just some text"));

        MineServer.await("the error message", () -> scanner.requireView().findViewById(R.id.tv_msg).getVisibility() == View.VISIBLE);
        // Null means no dialog appeared at all during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The mine page (logged in) and its scan button, as the main screen shows it. */
    private static QRCodeActivity openFromMinePage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MineFragment()).commitNow();
        // The button is polled for because the fragment may not have drawn it when commitNow
        // returns.
        MineServer.await("the scan button", () -> host.findViewById(R.id.btn_scan) != null);
        host.findViewById(R.id.btn_scan).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(QRCodeActivity.class, opened).setup().get();
    }

    private static QRCodeScanFragment scanner(QRCodeActivity activity) {
        // The scan fragment is added to the container after setup, so it is awaited before use.
        MineServer.await("the scanner", () -> activity.getSupportFragmentManager().findFragmentById(R.id.layout_container) != null);
        return (QRCodeScanFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    /** What the scanner hands on from a camera frame showing a QR image of the text. */
    private static BarcodeResult scan(String text) throws Exception {
        // A 200 by 200 pixel matrix of the encoded text.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        RGBLuminanceSource frame = new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels);
        // PURE_BARCODE fits this image, which holds only the code, undistorted; the null stands
        // for the camera frame data, which none exists for.
        return new BarcodeResult(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(frame)),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)), null);
    }
}
