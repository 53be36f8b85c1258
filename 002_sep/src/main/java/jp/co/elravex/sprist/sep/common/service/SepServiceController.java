/*
 * Abstract base for supply and shipping service controllers that places a license check in front
 * of both startCheck and startService of the base controller. Without a license it sets the
 * message flag and throws a SystemException before any base logic runs. Otherwise it delegates to
 * the base and then loads the disposal back-session info from the session key "BACKSERVICEINFO"
 * into disposalBackInfo. saveDisposalBackInfo writes the field and that same session key together,
 * so the two stay in step.
 */
package jp.co.elravex.sprist.sep.common.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.scm.common.service.BaseServiceController;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.SepLicenseManager;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * Service Layer抽象基底Controller。
 * すべての支給・出荷管理サービスレイヤControllerはこのクラスを継承すること。
 *
 */
public abstract class SepServiceController extends BaseServiceController
		implements SepServiceIF {

	/** 処分在庫で使用するこのサービスのバックセッション情報 */
	public BackServiceInfo disposalBackInfo;

	/**
	 * コンストラクタ
	 */
	protected SepServiceController(){
		super();
	}

	/**
	 * サービスレイヤが行う処理。<br>
	 * 具象クラスで実装する。<br>
	 *
	 * @return <code>ServiceResult</code>　サービスレイヤの処理結果。
	 */
	public abstract ServiceResult service() throws SystemException, ApplicationException;

	/**
	 * 支給・出荷管理用のイベントを生成する。
	 *
	 * @param 		strPageID			画面ID
	 * @param 		strActionID			アクションID
	 * @param 		sepServiceIF		ServiceIF
	 * @return		支給・出荷管理用のイベント
	 * @exception	SystemException	システム例外
	 */
	public SepEvent createSepEvent(String strPageID, String strActionID,
												SepServiceIF sepServiceIF) throws SystemException {
		SepEvent sepEvent = null;

		// The event is built by the base createScmEvent; the session ID is added only when a
		// request is present, so with no request it stays unset.
		sepEvent = (SepEvent)super.createScmEvent(strPageID, strActionID, sepServiceIF);

		if (getRequest() != null) {
			sepEvent.setSessionId(getRequest().getSession().getId());
		}

		return sepEvent;
	}

	/**
	 * ライセンスチェック後、サービス処理開始時の共通処理を行い、
	 * セッションからバックセッション情報を取得します。
	 */
	@Override
	public void startCheck() throws SystemException {

		String strMessage = "";
		SepEvent sepEvent = null;
		sepEvent = null;

		// 支給・出荷管理ライセンスチェック
		if(!SepLicenseManager.getLicenseProductSep().isLicense()) {
			// サービス制御用のフラグをセット
			setMessageFlg(true);

			// Looks up the license warning with empty message parameters; the flag set just above
			// tells service control that a message is pending.
			strMessage = DataGetCom.getMessage("sprist.scm.W-00-061","","");

			// ライセンスがない場合システム例外
			throw new SystemException(strMessage, null);
		}

		// The base check runs only once the license has passed, and disposalBackInfo is read
		// afterwards from the session, which may hold nothing yet.
		super.startCheck();

		disposalBackInfo = (BackServiceInfo) getScmSession().getSessionInputValue("BACKSERVICEINFO");
	}

	/**
	 * セッションより入力値を取得。DB接続開始。
	 */
	@Override
	public void startService(String strDBName, String strRollbackClassName)
			throws ApplicationException, SystemException {
		String strMessage = "";
		SepEvent sepEvent = null;
		sepEvent = null;

		// 支給・出荷管理ライセンスチェック
		if(!SepLicenseManager.getLicenseProductSep().isLicense()) {
			// サービス制御用のフラグをセット
			setMessageFlg(true);

			strMessage = DataGetCom.getMessage("sprist.scm.W-00-061","","");

			// Same license gate as startCheck, so the base service start, with its database
			// connection, is never reached without a license.
			throw new SystemException(strMessage, null);
		}

		// 制御情報チェック、DB接続確立
		super.startService(strDBName, strRollbackClassName);

		// Refreshes disposalBackInfo from the session after the base service has started.
		disposalBackInfo = (BackServiceInfo) getScmSession().getSessionInputValue("BACKSERVICEINFO");
	}

	/**
	 * 処分在庫で使用するバックセッションの情報を保存します。
	 */
	public void saveDisposalBackInfo(BackServiceInfo backInfo) throws SystemException {
		disposalBackInfo = backInfo;
		// Stores the value in the session under the key that startCheck and startService read, so
		// a later request picks it up.
		getScmSession().setSessionInputValue("BACKSERVICEINFO", backInfo);
	}

	/**
	 * 支給・出荷管理ログコンポーネントのインスタンスを取得します。
	 * @return	SepLogCom		支給・出荷管理ログコンポーネント
	 */
	public ScmLogComIF getLogCom() {
		return SepLogCom.getInstance();
	}

}
