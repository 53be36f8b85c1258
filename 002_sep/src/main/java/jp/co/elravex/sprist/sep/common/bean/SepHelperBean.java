/*
 * Base for helper beans in this system that adds a license gate and back-service tracking to the
 * inherited bean lifecycle. startCheck and startService each refuse to proceed without a license,
 * then run the base step and reload disposalBackInfo from the session key BACKSERVICEINFO.
 * saveDisposalBackInfo writes the same key, so a value saved by one service is what the next
 * service's start step reads. createSepEvent builds events that carry the HTTP session ID when a
 * request exists, and getLogCom routes logging to SepLogCom.
 */
package jp.co.elravex.sprist.sep.common.bean;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.web.bean.HelperBeanException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.bean.BaseHelperBean;
import jp.co.elravex.sprist.scm.common.bean.BaseHelperBeanParameter;
import jp.co.elravex.sprist.scm.common.bean.BaseHelperBeanResult;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.service.SepServiceIF;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.SepLicenseManager;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * 自システムのAPマネージャーからの呼び出しのBeanクラスの共通クラス。
 */
public abstract class SepHelperBean extends BaseHelperBean implements SepServiceIF {

    /**
     * 後に遷移する別サービスに受け渡すための戻り先の情報を保持
     */
    public BackServiceInfo disposalBackInfo = null;

    /**
     * コンストラクタ。
     */
    protected SepHelperBean () throws HelperBeanException {
        super();
    }

    /**
     * 初期化処理。
     */
    @Override
    public void init () throws HelperBeanException {
        super.init();
    }

    /**
     * サービス共通処理。Beanにより必ず最後に呼ばれる処理。
     * @param param コントローラからの引数
     * @return コントローラに戻すデータ
     * @exception SystemException システムエラー発生時
     * @exception ApplicationException アプリケーションエラー発生時
     * @exception RequestException リクエストエラー発生時
     */
    public abstract BaseHelperBeanResult service(BaseHelperBeanParameter param)
                throws SystemException, ApplicationException, RequestException;

    /**
     * イベント実行のためのイベントオブジェクトを生成する。
     * sessionIdの設定を行います。
     */
    public SepEvent createSepEvent(String rootElement, String moduleName, SepServiceIF oSpristHelper)
                                     throws SystemException {

        SepEvent oEvent;

        // The base class builds the event; the cast assumes the configured event class extends
        // SepEvent and throws ClassCastException otherwise.
        oEvent = (SepEvent)super.createScmEvent(rootElement, moduleName, oSpristHelper);

        //コントローラーより設定 nullとなる場合がある(実行キューから実行)
        if (getRequest() != null) {
            // Without a request, the session ID is never set and stays null on the returned event.
            oEvent.setSessionId(getRequest().getSession().getId());
        }

        return oEvent;
    }

    /**
     * 自システム共通のチェック処理開始
     */
    @Override
    public void startCheck () throws SystemException {

        // The license check comes before super.startCheck, so an unlicensed system fails before
        // the base check starts and before disposalBackInfo is loaded.
        if (!SepLicenseManager.getLicenseProductSep().isLicense()) {
            //エラーがあっても、エラーログは出さない。
            //ライセンス未登録の場合はエラーログを起動させないことで画面上のエラーに対してログが出力されないようにするため
            setMessageFlg(true);
            String strMessageParts1 = DataGetCom.getMessage("sprist.scm.W-00-061", "", "");
            // The text looked up by the message key becomes the exception message, and no cause is
            // attached.
            throw new SystemException(strMessageParts1, null);
        }

        super.startCheck();

        //バックサービス用サービス情報をセッションから取得
        disposalBackInfo = (BackServiceInfo)getScmSession().getSessionInputValue("BACKSERVICEINFO");
    }

    /**
     * 自システム共通のサービス処理開始
     */
    @Override
    public void startService (String logFunctionID, String logDisposalID) throws ApplicationException, SystemException {

        // Same gate as startCheck; when it fails, super.startService is never reached and
        // disposalBackInfo is not reloaded.
        if (!(SepLicenseManager.getLicenseProductSep().isLicense())) {
            //エラーがあっても、エラーログは出さない。
            //ライセンス未登録の場合はエラーログを起動させないことで画面上のエラーに対してログが出力されないようにするため
            setMessageFlg(true);
            String strMessageParts = DataGetCom.getMessage("sprist.scm.W-00-061", "", "");
            throw new SystemException(strMessageParts, null);
        }

        super.startService(logFunctionID, logDisposalID);

        //バックサービス用サービス情報をセッションから取得
        disposalBackInfo = (BackServiceInfo)getScmSession().getSessionInputValue("BACKSERVICEINFO");

    }

    /**
     * セッションへ現在のサービスから戻りが処理として呼ばれるサービス名を保存(入力情報保持クラスが管理している現在のサービス処理の共通項目に対して保存)
     */
    public void saveDisposalBackInfo (BackServiceInfo disposalBackInfo) throws SystemException {
        this.disposalBackInfo = disposalBackInfo;
        // The same reference goes into the field and the session, so the next startCheck or
        // startService reads it back.
        getScmSession().setSessionInputValue("BACKSERVICEINFO", disposalBackInfo);
    }

     /**
      * ScmLogComIFを返す。言語のループ回避のため、BaseHelperBeanをOverrideする。
      * @see ScmLogComIFを継承したLogComInstanceを返す。
      */
    public ScmLogComIF getLogCom() {
        return SepLogCom.getInstance();
    }
}
