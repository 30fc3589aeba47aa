package com.yixia.youguo.page.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.yixia.module.common.bean.MemberBean;
import com.yixia.youguo.R;
import com.yixia.youguo.page.mine.MineServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * QR web login: the scanner page decodes a web page's login code (a QR image made here, read by
 * zxing as the camera's frames are) and confirms it at the address it holds, as the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeLoginTest {

    private MineServer server;
    private QRCodeActivity activity;
    private QRCodeScanFragment scanner;

    @Before
    public void openScanner() throws Exception {
        server = new MineServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        // The page asks for the scanner with its delayed first request.
        MineServer.await("the scanner", () -> activity.getSupportFragmentManager().findFragmentById(R.id.layout_container) != null);
        scanner = (QRCodeScanFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** What the scanner reads from a QR image holding the text. */
    private static BarcodeResult scan(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        RGBLuminanceSource source = new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels);
        Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
        return new BarcodeResult(result, null);
    }

    @Test
    public void scannedWebCodeIsConfirmedAsTheUser() throws Exception {
        MemberBean member = server.login("13800000003");
        String address = "http://" + server.server.host() + "/user/passport/qrcodeLogin?code=web-42";

        scanner.barcodeResult(scan(address));

        MineServer.await("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(member.getUser().getId(), server.server.webLoginUser("web-42"));
        Dialog confirmed = ShadowDialog.getLatestDialog();
        assertTrue(confirmed.isShowing());
    }

    @Test
    public void refusedCodeShowsTheErrorOnTheScanner() throws Exception {
        // Not logged in: the server refuses the confirmation.
        String address = "http://" + server.server.host() + "/user/passport/qrcodeLogin?code=web-43";

        scanner.barcodeResult(scan(address));

        MineServer.await("the error message", () -> scanner.getView().findViewById(R.id.tv_msg).getVisibility() == View.VISIBLE);
        assertEquals(null, server.server.webLoginUser("web-43"));
    }
}
