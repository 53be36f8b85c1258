package jp.co.elravex.sprist.sep.comservice;

/**
 * PDF変換オプションのサービスクラスを生成するクラスです。
 * <p>
 * <pre>
 * PDF変換（MakePdfCom）とPDFスタンプ（StampPdfCom）のサービスクラスを、呼び出しごとに新しく生成します。
 * PDF変換オプションのライセンス（SepLicenseManager.getLicenseProductSepMakePdf）は呼び出し側で確認します。
 * </pre>
 */
public final class MakePdfManager {

	/**
	 * インスタンスの生成は行わない。
	 */
	private MakePdfManager() {
	}

	/**
	 * PDF変換用サービスクラスを取得します。
	 *
	 * @return MakePdfCom PDF変換用サービスクラス
	 */
	public static MakePdfCom getMakePdfCom() {
		// Each call gets a fresh instance because settings are kept in fields and would mix if
		// shared.
		return new MakePdfCom();
	}

	/**
	 * PDFスタンプ用サービスクラスを取得します。
	 *
	 * @return StampPdfCom PDFスタンプ用サービスクラス
	 */
	public static StampPdfCom getStampPdfCom() {
		return new MakeStampPdfCom();
	}
}
