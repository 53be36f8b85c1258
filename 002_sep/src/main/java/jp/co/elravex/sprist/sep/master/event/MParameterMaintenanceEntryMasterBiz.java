/*
 * Saves edited system parameter values in two passes over parallel code and value arrays taken
 * from the controller object. The first pass reads each current row from the SCM or SEP DAO,
 * checks that it exists and that its update time matches the record date the screen held, applies
 * a rule for code 12, and restores each value to stored form. The second pass checks that optional
 * products are installed for codes being switched on, then writes each value.
 * ParameterCom.setParameter runs only after every write, and blnResult is set last.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.foundation.security.license.LicenseManager;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;
import jp.co.elravex.sprist.scm.function.master.dao.MScmSysParameterEntryDAOIF;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.SepLicenseManager;
import jp.co.elravex.sprist.sep.master.dao.MParameterMaintenanceEntryMasterDAOIF;
import jp.co.elravex.sprist.sep.presentrequest.PresentRequestCooperationManager;

/**
 * <p>タイトル: パラメータメンテナンス登録Bizクラス</p>
 * <p>説明: パラメータメンテナンス機能で、
 * 登録処理を取り扱う。</p>
 */
public class MParameterMaintenanceEntryMasterBiz extends SepBiz {
    // コンストラクタ [MParameterMaintenanceEntryMasterBiz()] ***************************
    /**
     * <p>機能概要: コンストラクタ</p>
     * @param event SepEvent
     */
    public MParameterMaintenanceEntryMasterBiz(SepEvent event) {
        super(event);
    }

    // メソッド [service()] *******************************************************
    /**
     * <p>機能概要: パラメータメンテナンス登録</p>
     * <p>概略説明: パラメータ情報を登録する。</p>
     * <p>注意事項:</p>
     * @param daoScm SCMパラメータ用SQL発行クラス
     * @param daoSep SEPパラメータ用SQL発行クラス
     * @param event イベント
     * @return イベントリザルト
     */
    public MParameterMaintenanceEntryMasterEventResult service(MScmSysParameterEntryDAOIF daoScm,
                                                                   MParameterMaintenanceEntryMasterDAOIF daoSep,
                                                           MParameterMaintenanceEntryMasterEvent event)
                                                    throws SystemException, ApplicationException{

        MParameterMaintenanceEntryMasterEventResult eventResult     = null;                            //イベントリザルト
        DataGetCom                   dgCom           = null;                            //DataGetCom
        ScmMSysParameterDAOObject             daoObject       = null;
        // strPCs, strPValues and strRECORD_DATE must have the same length and order. A shorter
        // value or date array raises an index error that lands in the generic catch.
        String[]                          strPCs          = null;                            //パラメータコード
        String[]                          strPValues      = null;                            //パラメータ値
        long 							  lngPCsLength	  = 0;								 //パラメータコードLength
        String                            strDate         = null;                            //日付
        String                            strSID          = null;                            //ユーザーＩＤ
        ParameterCom                      parameterCom    = null;                            //Parameter取扱クラス

        try{
            startBiz();

            dgCom = new DataGetCom();
            //Event Resultインスタンス生成
            eventResult = new MParameterMaintenanceEntryMasterEventResult();
            //パラメータマスタ登録
            //パラメータコード・値
            strPCs     = event.controllerObject.strPARAMETER_CD;
            // strPValues is the controller object's own array, so the values restored in the first
            // loop are visible through the event as well.
            strPValues = event.controllerObject.strPARAMETER_VALUE; 
            //チェックと値の復元
            for(int i = 0; i < strPCs.length; i++){
            	// The same DataCheckCom.isScmMSysParameterCd test picks the writer in the second
            	// loop, so each code is read and updated through the same DAO.
            	if (DataCheckCom.isScmMSysParameterCd(strPCs[i])) {
            		daoObject = daoScm.selectMParameter(strPCs[i]);
            	} else {
            		daoObject = daoSep.selectMParameter(strPCs[i]);
            	}
                if (daoObject == null){
                    ExceptionCom.throwApExceptionBack(dgCom.getMessage("sprist.scm.W-00-030", null, null), "sep_parametermastermaintenance", "entry_error_after_sid");
                }
                // When DataCheckCom.isRecordDate reports that the row's LAST_UPDATE_YMDHMS and
                // strRECORD_DATE[i] do not match, the save is rejected with the same message key
                // used for a missing row.
                if (!DataCheckCom.isRecordDate(daoObject.strLAST_UPDATE_YMDHMS, event.controllerObject.strRECORD_DATE[i])) {
                    ExceptionCom.throwApExceptionBack(dgCom.getMessage("sprist.scm.W-00-030"), "sep_parametermastermaintenance", "entry_error_after_sid");
                }
                // The submitted value compared here is still in screen form, because restoration
                // happens later in this same iteration. The stored value comes from a separate
                // selectBeforeParameterValue query.
                if (strPCs[i].equals("12") && daoSep.selectBeforeParameterValue(strPCs[i]).equals("02") && strPValues[i].equals("01")) {
                    //更新前の値が02で01へ変更する場合、登録済データがあればエラー
                    if (daoSep.selectEntryBasicDataCnt(daoObject.strLAST_UPDATE_YMDHMS) > 0) {
                        ExceptionCom.throwApExceptionBack(dgCom.getMessage("sprist.sep.W-01-078"), "sep_parametermastermaintenance", "entry_error_after_sid");
                    }
                }
                // Restoration runs only after every check for this index has passed. It must
                // finish before the second loop, because the product checks and the writes use the
                // restored value.
                strPValues[i] = dgCom.restoreSysParameterValue(strPCs[i], strPValues[i]);
            }
            //日付取得
            strDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
            //ユーザID取得
            strSID  = event.getUserInfo().getUserID();
            //配列長取得
            lngPCsLength = strPCs.length; 

            //任意インストール機能チェックとパラメータ登録
            for(int i = 0; i < lngPCsLength; i++){
                // 【パラメータコード：22】　StartPack
                if(strPCs[i].equals("22") && strPValues[i].equals("1")){
                    // Each product check applies only when its code is submitted with the restored
                    // value "1". Checks and writes are interleaved per index, so a later index
                    // failing its check comes after earlier updates have already been issued.
                    if( ! isStartPackInstall() ){
                        ExceptionCom.throwApExceptionBack(dgCom.getMessage("sprist.sep.E-01-011"), "sep_parametermastermaintenance", "entry_error_after_sid");
                    }
                }
                // 【パラメータコード：23】　QuickBinder
                if(strPCs[i].equals("23") && strPValues[i].equals("1")){
                    if( ! isQuckBinderInstall() ){
                        ExceptionCom.throwApExceptionBack(dgCom.getMessage("sprist.sep.E-01-012"), "sep_parametermastermaintenance", "entry_error_after_sid");
                    }
                }
                // 【パラメータコード：21】　PDF作成ライセンス
                if(strPCs[i].equals("21") && strPValues[i].equals("1")){
                    if( ! SepLicenseManager.getLicenseProductSepMakePdf().isInstall() ){
                        ExceptionCom.throwApExceptionBack(dgCom.getMessage("sprist.sep.E-01-013"), "sep_parametermastermaintenance", "entry_error_after_sid");
                    }
                }
                // 【パラメータコード：08】　提出依頼連携
                if(strPCs[i].equals("08") && strPValues[i].equals("1")){
                    if( ! new PresentRequestCooperationManager().isInstall() ){
                        ExceptionCom.throwApExceptionBack(dgCom.getMessage("sprist.sep.E-01-023"), "sep_parametermastermaintenance", "entry_error_after_sid");
                    }
                }
                //パラメータ登録
            	if (DataCheckCom.isScmMSysParameterCd(strPCs[i])) {
                    // Every row saved in one call carries the same user ID and the same timestamp,
                    // formatted once before this loop as yyyy/MM/dd|HH:mm:ss.
                    ScmMSysParameterDAOObject paramDAOObject = new ScmMSysParameterDAOObject();
                    paramDAOObject.strSYS_PARAMETER_CD = strPCs[i];
                    paramDAOObject.strSYS_PARAMETER_VALUE = strPValues[i];
                    paramDAOObject.strLAST_UPDATE_USER_CD = strSID;
                    paramDAOObject.strLAST_UPDATE_YMDHMS = strDate;
            		daoScm.updateMParameter(paramDAOObject);
            	} else {
                    ScmMSysParameterDAOObject paramDAOObject = new ScmMSysParameterDAOObject();
                    paramDAOObject.strSYS_PARAMETER_CD = strPCs[i];
                    paramDAOObject.strSYS_PARAMETER_VALUE = strPValues[i];
                    paramDAOObject.strLAST_UPDATE_USER_CD = strSID;
                    paramDAOObject.strLAST_UPDATE_YMDHMS = strDate;
                    daoSep.updateMParameter(paramDAOObject);
            	}
            }
            //パラメータ設定
            parameterCom = new ParameterCom();
            // Runs once, only after every check and write above has completed without an
            // exception.
            parameterCom.setParameter();

            eventResult.blnResult = true;
        } catch (ApplicationException ape) {
                 // ApplicationException from the checks is rethrown unchanged, so the screen gets
                 // the message and arguments passed to throwApExceptionBack instead of a wrapped
                 // system error.
                 throw ape;
        } catch(ScmSystemException sse){
                 throw sse;
        } catch(Exception e){
                 throwScmSystemException(e);
        } finally {
                endBiz();
        }

        return eventResult;
    }

    /**
     * <p>機能概要: 起票機能フラグチェック:(StartPack)</p>
     * <p>概略説明: プロダクトがインストールされているかどうかを調べる</p>
     * <p>注意事項: </p>
     * @return boolean
     */
    public boolean isStartPackInstall()
                        throws SystemException{
        // Reads the product's system ID from message resources under
        // "sprist.sep.system_id_startpack" and treats a non-null LicenseManager.getApplication
        // result as installed. Any exception during the lookup yields false, which blocks enabling
        // code 22 without failing the save with a system error.
        boolean         blnRet = false;

        try {
            if( LicenseManager.getApplication(DataGetCom.getMessage("sprist.sep.system_id_startpack", null, null)) != null ){
                blnRet = true;
            }else{
                blnRet = false;
            }
        } catch( Exception e){
            blnRet = false;
        }
        return blnRet;
    }

    /**
     * <p>機能概要: 起票機能フラグチェック:（QuickBinder）</p>
     * <p>概略説明: プロダクトがインストールされているかどうかを調べる</p>
     * <p>注意事項: </p>
     * @return boolean
     */
    public boolean isQuckBinderInstall()
                        throws SystemException{
        // Works the same way as isStartPackInstall, keyed by "sprist.sep.system_id_quick_binder".
        // It gates code 23, and any exception again yields false.
        boolean         blnRet = false;

        try {

            if( LicenseManager.getApplication(DataGetCom.getMessage("sprist.sep.system_id_quick_binder", null, null)) != null ){
                blnRet = true;
            }else{
                blnRet = false;
            }
        } catch( Exception e){
            blnRet = false;
        }
        return blnRet;
    }
}
