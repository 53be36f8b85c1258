/*
 * Prepares the list output entry screen. service opens the business transaction and rejects an
 * output setting whose master form division is not "02". It then loads the setting's condition
 * items and its common search items, filters the common items through getCommonSearchCondition and
 * applies locale display names to the condition items. endBiz runs in finally on every path.
 * Unexpected exceptions are handed to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputListOutputIndicateDAOIF;

public class EntryDataOutputListOutputIndicateBiz extends SepBiz
{
    /**
     * コンストラクタ。<br>
     * 親のコンストラクタを呼び出します。<br>
     * @param event イベント
     */
    public EntryDataOutputListOutputIndicateBiz(SepEvent event) {

        // 親のコンストラクタを呼び出します
        super(event);

    }

    /**
     * リスト出力表示イベントのBizメソッド。<br>
     * イベント固有な処理をすべて行います。<br>
     * @param daoobj 社内イベント用DAO
     * @param event 社内イベント
     * @return イベント結果クラス
     * @exception SystemException
     *            ApplicationException
     */
    public EntryDataOutputListOutputIndicateEventResult service(EntryDataOutputListOutputIndicateDAOIF daoobj,
                                                     EntryDataOutputListOutputIndicateEvent event
                                                    )throws SystemException,ApplicationException{

        // 01.局所変数宣言
        EntryDataOutputListOutputIndicateEventResult result = null;
        SepOutputFormSetupDAOObject[] daoObject            = null;
        MasterGetCom                    mGetCom            = null;
        SepLocaleOutputForm              locale          = null;

        // startBiz sits inside the try, so endBiz in the finally still runs if startBiz itself
        // throws.
        try{
            
            // トランザクション開始
            this.startBiz();

            mGetCom = new MasterGetCom();
        
            // 02.初期処理を実行
            result = new EntryDataOutputListOutputIndicateEventResult();

            // 05. 帳票形式（固定帳票）チェック
            SepMOutputFormDAOObject exMOutputForm = null;
            exMOutputForm = mGetCom.getExMOutputForm(event.strOutputSettingCd);
            // The null test comes first so a missing master row short-circuits before
            // strREPORT_FORM_DIV is read; both cases end in the same warning.
            if(exMOutputForm == null 
               ||!"02".equals(exMOutputForm.strREPORT_FORM_DIV)){
                // Warning W-01-048 is raised together with the event's back application and
                // service IDs.
                ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-048",null,null),
                                                         event.strBackApplicationId,
                                                         event.strBackServiceId
                                                        );
            }
            
            // 13.対象データ取得 ※検索設定エリア
            daoObject = daoobj.selectConditionArticle(event.strOutputSettingCd);

            // 14.インスタンス変数にセット
            result.commonSearchArticle = getCommonSearchCondition(daoobj.selectOutputFormCommonArticle(event.strOutputSettingCd));

            // 14.局所変数にセット
            locale = new SepLocaleOutputForm(DataGetCom.getLocale(),event.strOutputSettingCd);
            // The locale object is built from DataGetCom.getLocale() and this setting code;
            // setIndicateName returns a new array reference that replaces daoObject and must be
            // cast back to the setup type.
            daoObject = (SepOutputFormSetupDAOObject[])locale.setIndicateName(daoObject);

            // 16.インスタンス変数にセット
            result.daoObject = daoObject;
            
        }catch(ApplicationException ae) {
            // ApplicationException and ScmSystemException are rethrown unchanged so the generic
            // catch below does not wrap them again.
            throw ae;
        }catch(ScmSystemException ase) {
            // SCMシステム例外をそのままthrowするクラス
            throw ase;
        }catch(Exception e) {
            // 全ての例外をSystemExceptionへラップするクラス
            this.throwScmSystemException(e);
        } finally {
            // コネクションをクローズするクラス
            this.endBiz();
        }

        return result;
    }

    /**
     * 共通検索項目の絞込を行う
     * @param objSearch
     * @return
     */
    public static SepOutputFormCommonArticleDAOObject[] getCommonSearchCondition(SepOutputFormCommonArticleDAOObject[] objSearch){

        // First pass: blnTiming becomes true if any item has division "04" and flag "1"; the loop
        // does not stop at the first match. Both fields must be non-null, since equals is called
        // on them.
        boolean blnTiming = false;
        for(int i=0;i<objSearch.length;i++){
            if(objSearch[i].strCOMMON_ARTICLE_DIV.equals("04")
            && objSearch[i].strSEARCH_ARTICLE_FLG.equals("1")){
                blnTiming = true;
            }
        }

        // objSearchの差し替え用オブジェクト
        ArrayList listSearch = new ArrayList();

        // Second pass keeps the input order. Example: items A(div 04, flag 1), B(03, 0), C(01, 0)
        // give blnTiming true and result [A, B]. If A had flag 0, blnTiming stays false and the
        // result is empty.
        for(int i=0;i<objSearch.length;i++){
            /** 共通条件項目群の使用可否フラグが'1'のものは必ずリストへ入れる */
            if(objSearch[i].strSEARCH_ARTICLE_FLG.equals("1")){
                listSearch.add(objSearch[i]);
            }
            /** 共通条件項目群の使用可否フラグが'1'以外の場合、
                表示タイミングがあれば検索項目へ入れる */
            else{
                // An item whose flag is not "1" survives only when a flagged "04" item exists and
                // the item itself is division "03".
                if(blnTiming){
                    if(objSearch[i].strCOMMON_ARTICLE_DIV.equals("03")){
                        listSearch.add(objSearch[i]);
                    }
                }
            }
        }

        // An empty input array yields an empty array, not null.
        return (SepOutputFormCommonArticleDAOObject[])listSearch.toArray(new SepOutputFormCommonArticleDAOObject[listSearch.size()]);
    }
}
