/*
 * Picks the start pack cooperation object that matches the installed pack's version.
 * getStartPackVersion looks up the licensed application whose id comes from the message key
 * sprist.sep.system_id_startpack and trims its version to at most two dot-separated parts.
 * getStartPackVersionDiv reads the major number from that text and maps 5, 6 and 7 to "01", "02"
 * and "03". getStartPackCooperation turns that code into a Ver5, Ver6 or Ver7 object built with
 * the login group code. The class keeps no state, so the static methods need no set-up or call
 * order.
 */
package jp.co.elravex.sprist.sep.startpack;

import java.util.ArrayList;

import jp.co.intra_mart.foundation.security.license.ApplicationInfo;
import jp.co.intra_mart.foundation.security.license.LicenseManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.startpack.ver5.StartPackCooperationVer5;
import jp.co.elravex.sprist.sep.startpack.ver6.StartPackCooperationVer6;
import jp.co.elravex.sprist.sep.startpack.ver7.StartPackCooperationVer7;

/**
 * 開発業務支援Pack（Ver5）および開発業務支援Pack（Ver6(追加開発モジュール分をVer7の定型連携で実現)）に対する定型連携対応クラス。
 * 本クラスの本メソッドをコールすることで、開発業務支援Pack（Ver5）、開発業務支援Pack（Ver6(追加開発モジュール分をVer7の定型連携で実現)）に依存しない定型連携対応を提供します。
 * @see StartPackCooperationVer5
 * @see StartPackCooperationVer6
 * @see StartPackCooperationVer7
 */
public class StartPackCooperation {

	// プライベート定数定義
	/** バージョン5（開発業務支援Pack）のメジャーバージョン */
	private static final long START_PACK_VERSION_5 = 5L;
	/** バージョン6（開発業務支援Pack）のメジャーバージョン */
	private static final long START_PACK_VERSION_6 = 6L;
	/** バージョン7（開発業務支援Pack）のメジャーバージョン */
	private static final long START_PACK_VERSION_7 = 7L;

	/**
	 * コンストラクタです。
	 */
	public StartPackCooperation(){
		super();
	}

	/**
	 * 開発業務支援Packをカスタマイズする定型連携部品のインスタンスを返します。
	 * @param  _strLoginGroupCd  ログイングループコード
	 * @return 開発業務支援Packのバージョンによって、返却するインスタンスが異なります。
	 *         version5 の場合：StartPackCooperationVer5のインスタンス。<br>
	 *                          詳細は {@link StartPackCooperationVer5#StartPackCooperationVer5(String)} を参照して下さい。
	 *         version6 の場合：StartPackCooperationVer6のインスタンス。<br>
	 *                          詳細は {@link StartPackCooperationVer6#StartPackCooperationVer6(String)} を参照して下さい。
	 *         version7 の場合：StartPackCooperationVer7のインスタンス。<br>
	 *         未定義の場合：null
	 * @see StartPackCooperationIF
	 * @see StartPackCooperationVer5
	 * @see StartPackCooperationVer6
	 * @see StartPackCooperationVer7
	 * @throws SystemException スタンパックのバージョン情報の取得、またはインスタンスの生成に失敗した場合。
	 */
	public static StartPackCooperationIF getStartPackCooperation(String _strLoginGroupCd) throws SystemException {

		// Stays null unless one of the three known codes matches; other codes return null early.
		StartPackCooperationIF startPackCooperationObj_ = null;
		String strStartPackVersionDiv_ = null;

		try{
			// スタンパックのバージョン種別を取得
			strStartPackVersionDiv_ = getStartPackVersionDiv();

			// A division that DataUtil.isNull flags ends here with null, so callers must handle a
			// null result as well as an exception.
			if( DataUtil.isNull( strStartPackVersionDiv_ ) ){
				return null;
			}

			if( strStartPackVersionDiv_.equals( "01" ) ){

				startPackCooperationObj_ = new StartPackCooperationVer5( _strLoginGroupCd );

			} else if( strStartPackVersionDiv_.equals( "02" ) ){

				startPackCooperationObj_ = new StartPackCooperationVer6( _strLoginGroupCd );

			} else if( strStartPackVersionDiv_.equals( "03" ) ){

				startPackCooperationObj_ = new StartPackCooperationVer7( _strLoginGroupCd );

			} else {

				return null;

			}

		} catch (SystemException sysEx_){
			// Rethrown as is, so it is not wrapped a second time by the generic catch below.
			throw sysEx_;
		} catch (Exception ex_) {
			// Any other failure, including one raised while constructing an implementation, is
			// wrapped in a SystemException that keeps it as the cause.
			throw new SystemException(ex_.getMessage(), ex_);
		}

		return startPackCooperationObj_;
	}

	/**
	 * 開発業務支援Packのバージョン種別を返します。
	 * 開発業務支援Pack のバージョンによって返す値が異なります。
	 * <DT>
	 * V5 の場合 : “01”<br>
	 * V6 の場合 : “02”<br>
	 * V7 の場合 : “03”<br>
	 * それ以外：  ""
	 * </DT>
	 * @return  開発業務支援Packのバージョン種別
	 * @throws SystemException スタンパックのバージョン情報の取得に失敗した場合。
	 */
	public static String getStartPackVersionDiv() throws SystemException {

		String strVersion_ = null;
		ArrayList aryVersion_ = null;
		long lngMajorVersion_ = 0L;
		String strResult_  = "";

		try{
			// スタンパックのバージョンを取得する
			strVersion_ = StartPackCooperation.getStartPackVersion();

			// An empty version means the pack is not installed, and the empty string result is
			// what getStartPackCooperation turns into null.
			if( DataUtil.isNull( strVersion_ )) {
				return strResult_;
			}

			aryVersion_ = DataUtil.separateString(strVersion_, ".");
			if( aryVersion_ == null || aryVersion_.size() == 0) {
				return strResult_;
			}

			// For "6.1", separateString gives ["6","1"], index 0 parses to 6 and the code becomes
			// "02"; a major part other than 5, 6 or 7 leaves an empty string.
			lngMajorVersion_ = NumberUtil.toNumberTypeZero((String) aryVersion_.get(0)).longValue();

			if (lngMajorVersion_ == START_PACK_VERSION_5) {

				// 開発業務支援Pack（Ver5）=01
				strResult_ = "01";

			} else if (lngMajorVersion_ == START_PACK_VERSION_6) {

				// 開発業務支援Pack（Ver6）=02
				strResult_ = "02";

			} else if (lngMajorVersion_ == START_PACK_VERSION_7) {

				// 開発業務支援Pack（Ver7）=03
				strResult_ = "03";

			} else {

				// 開発業務支援Packではない場合
				strResult_ = "";

			}

		}
		catch( Exception ex_ ){
			// The generic catch also receives a SystemException from getStartPackVersion and wraps
			// it, keeping its message and cause.
			throw new SystemException( ex_.getMessage(), ex_ );
		}

		return strResult_;

	}

	/**
	 * 開発業務支援Packのバージョン情報を返します。
	 * インストールしてある開発業務支援Packの情報を取得し、バージョン情報を取り出します。
	 * <p>
	 * 例1) バージョン情報が「5.0.1」の場合、「5.0」が返ります。
	 * 例2) バージョン情報が「5.1.0」の場合、「5.1」が返ります。
	 * </p>
	 * @return   開発業務支援Packのバージョン情報
	 *           インストールされてない場合は、長さが0文字の文字列を返します。
	 * @throws SystemException スタンパックのバージョン情報の取得に失敗した場合。
	 */
	public static String getStartPackVersion() throws SystemException {

		ApplicationInfo appInfo_ = null;       //ライセンス管理クラス
		String strVersion_ = null;             //スタンパックのバージョン情報
		ArrayList aryVersion_ = null;          //バージョン区切り
		String strResult_ = null;

		try{

			// スタンパックの情報を取得する
			appInfo_ = LicenseManager.getApplication( DataGetCom.getMessage( "sprist.sep.system_id_startpack", null, null ));
			// No licensed application under that id means the pack is absent, so an empty string
			// rather than null is returned.
			if( appInfo_ == null ){
				return "";
			}

			strVersion_ = appInfo_.getVersion();

			aryVersion_ = DataUtil.separateString( strVersion_, "." );

			if( aryVersion_ == null || aryVersion_.size() == 0 ){
				return "";
			}
			else if( aryVersion_.size() == 1 ){
				//長さが1の場合は「5」などの文字列が返されるので、そのまま返します。
				strResult_ = (String)aryVersion_.get( 0 );
			}
			else{
				// Only the first two parts are kept, so "5.0.1" becomes "5.0"; a single part such
				// as "5" was returned unchanged above.
				strResult_ = (String)aryVersion_.get( 0 ) + "." + (String)aryVersion_.get( 1 );
			}

		}
		catch( Exception ex_ ){
			throw new SystemException( ex_.getMessage(), ex_ );
		}

		// Non-null on this path, because each branch that reaches it assigns one of the version
		// parts.
		return strResult_;

	}

}
