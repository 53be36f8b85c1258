/*
 * Starts controllers by application and service ID through ServiceManager, as the web layer does,
 * and checks the SystemException message from each. A registered screen stops at the licence
 * check, and an unregistered service ID is rejected with both IDs quoted. Each run gets a fresh
 * mock request and session from newRequest.
 */
package jp.co.elravex.sprist.sep.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ResourceBundle;

import jp.co.intra_mart.framework.base.service.ServiceManager;
import jp.co.intra_mart.framework.system.exception.SystemException;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

/**
 * プラットフォームと同じくサービス設定からコントローラを起動（check、service）したときの結果のテスト。
 */
public class ServiceStartTest {

	/**
	 * 画面をコントローラから起動すると、ライセンス未登録のメッセージ（W-00-061）で終わること。
	 */
	@Test
	public void screenEndsInLicenceRefusal() {
		SystemException e = assertThrows(SystemException.class,
				() -> ServiceManager.getInstance().run("sep_mautonomaintenance", "search_sid", newRequest()));
		// The expected text is read from the sprist bundle, so the test follows the message file
		// instead of a copied string.
		assertEquals(ResourceBundle.getBundle("sprist").getString("sprist.scm.W-00-061"), e.getMessage());
	}

	/**
	 * 設定に無いサービスIDはエラーとなり、そのメッセージがアプリケーションIDとサービスIDを示すこと。
	 */
	@Test
	public void unknownServiceIdIsAnError() {
		SystemException e = assertThrows(SystemException.class,
				() -> ServiceManager.getInstance().run("sep_mautonomaintenance", "no_such_sid", newRequest()));
		assertTrue(e.getMessage(), e.getMessage().startsWith("unknown service"));
		assertTrue(e.getMessage(), e.getMessage().contains("\"sep_mautonomaintenance\"") && e.getMessage().contains("\"no_such_sid\""));
	}

	/**
	 * 新しいセッションを持つリクエストを作成します。
	 *
	 * @return リクエスト
	 */
	private static MockHttpServletRequest newRequest() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// Each call gets its own new session, so no session state carries over between the two
		// tests.
		request.setSession(new MockHttpSession());
		return request;
	}
}
