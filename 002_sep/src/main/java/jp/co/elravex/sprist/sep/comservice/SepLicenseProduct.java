package jp.co.elravex.sprist.sep.comservice;

/**
 * SEPの製品（本体、PDF変換オプション）ごとのライセンス状態を保持するクラスです。
 * <p>
 * <pre>
 * 製品ごとに一つのインスタンスを SepLicenseManager が保持します。
 * ライセンス状態は、基盤が製品のライセンスを読み込む際に呼び出す初期化処理（LicenseController）だけが
 * setLicense / unsetLicense で設定します（同じパッケージからのみ呼び出せます）。初期状態は未許諾・未導入です。
 * </pre>
 */
public final class SepLicenseProduct {

	/** ライセンス許諾フラグ */
	private volatile boolean blnLicense = false;

	/**
	 * インスタンスは SepLicenseManager だけが生成します。
	 */
	SepLicenseProduct() {
	}

	/**
	 * ライセンスを許諾済みにします。
	 */
	void setLicense() {
		// The field is volatile, so a state set by the initializing thread is seen by request
		// threads without locking.
		blnLicense = true;
	}

	/**
	 * ライセンスを未許諾にします。
	 */
	void unsetLicense() {
		blnLicense = false;
	}

	/**
	 * ライセンスが許諾されているか判定します。
	 *
	 * @return boolean true:許諾済み、false:未許諾
	 */
	public boolean isLicense() {
		return blnLicense;
	}

	/**
	 * 製品が導入済み（有効なライセンスで初期化済み）か判定します。
	 *
	 * @return boolean true:導入済み、false:未導入
	 */
	public boolean isInstall() {
		// This reads the same flag as isLicense, so the two results never differ.
		return blnLicense;
	}
}
