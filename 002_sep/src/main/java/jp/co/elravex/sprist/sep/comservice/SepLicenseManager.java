/*
 * Keeps two fixed, process-wide SepLicenseProduct instances, one for the main product and one for
 * the PDF option. Each getter returns the same instance on every call, so license state set on it
 * is seen by all callers.
 */
package jp.co.elravex.sprist.sep.comservice;

/**
 * SEPの製品ごとのライセンス状態（SepLicenseProduct）を保持するクラスです。
 * <p>
 * <pre>
 * 本体（SEP）とPDF変換オプションのライセンス状態を、それぞれ一つのインスタンスで保持します。
 * </pre>
 */
public final class SepLicenseManager {

	/** SEP本体のライセンス状態 */
	private static final SepLicenseProduct LICENSE_PRODUCT_SEP = new SepLicenseProduct();

	/** PDF変換オプションのライセンス状態 */
	private static final SepLicenseProduct LICENSE_PRODUCT_SEP_MAKE_PDF = new SepLicenseProduct();

	/**
	 * インスタンスの生成は行わない。
	 */
	private SepLicenseManager() {
	}

	/**
	 * SEP本体のライセンス状態を取得します。
	 *
	 * @return SepLicenseProduct SEP本体のライセンス状態
	 */
	public static SepLicenseProduct getLicenseProductSep() {
		return LICENSE_PRODUCT_SEP;
	}

	/**
	 * PDF変換オプションのライセンス状態を取得します。
	 *
	 * @return SepLicenseProduct PDF変換オプションのライセンス状態
	 */
	public static SepLicenseProduct getLicenseProductSepMakePdf() {
		return LICENSE_PRODUCT_SEP_MAKE_PDF;
	}
}
