/*
 * Turns the result screen's request into an EntryDataSearchEntryResultControllerObject. It first
 * sets the request character encoding from ParameterCom and then reads the hidden back flag, the
 * only value it keeps, through getRequestParameter and DataUtil.toString. Any exception goes to
 * throwScmSystemException, and startConvert and endConvert bracket the work.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 結果画面クラス(コントローラーコンバータ)
 *
 */
public class EntryDataSearchEntryResultControllerConverter extends SepControllerConverter {

    /**
     * コンストラクター<BR>
     *
     * ＜処理概要＞<BR>
     * 結果画面コントローラーオブジェクト生成クラス(コントローラコンバータ)の生成を行います。
     *
     * @param serviceController コントローラー
     */
    public EntryDataSearchEntryResultControllerConverter(SepServiceController serviceController){
        // The serviceController is passed to the superclass, which supplies the logger and
        // getRequestParameter.
        super(serviceController);
    }

    /**
     * convert<BR>
     *
     * ＜処理概要＞<BR>
     * リクエストパラメータの値を、コントローラーオブジェクトにセットします。<BR>
     * <BR>
     * ＜処理詳細＞<BR>
     * 1. 文字型変数にテキストデータをセットします。
     *  (1) リクエストからgetRequestParameterメソッドにより、テキストデータを取得します。
     *  (2) (1)にて取得したデータをDataUtil.toString()にて文字型データに変換します。<BR>
     * <BR>
     * 2. コントローラーオブジェクトを戻り値に返します。
     *
     * @param request HttpServletRequest
     * @return EntryDataSearchEntryResultControllerObject（画面⇔コントローラー間のデータオブジェクト）
     * @throws SystemException システム例外　
     */
    public EntryDataSearchEntryResultControllerObject convert(HttpServletRequest request) throws SystemException {
        // Starts as null, so if the object is never created and throwScmSystemException returns
        // normally, the caller receives null.
        EntryDataSearchEntryResultControllerObject controller = null;
        // ParameterCom is needed only for the user's character encoding.
        ParameterCom parameterCom = null;

        // The character encoding is set before the first parameter read, because under the Servlet
        // API setCharacterEncoding has no effect once parameters have been parsed. Moving the
        // getRequestParameter call above it would decode the back flag with the container default.
        try{
            //ロガー開始
            startConvert();

            //パラメータ共通処理クラス初期化
            parameterCom = new ParameterCom();

            //コントローラーオブジェクト生成
            controller = new EntryDataSearchEntryResultControllerObject();

            //***************************************************************
            //リクエストパラメータから情報を取得してコントローラーオブジェクトにセットします
            //*************************************************************************
            //リクエストパラメータの文字コードを設定します
            request.setCharacterEncoding(parameterCom.getUserCharEncoding());
            
            //<hidden>戻りフラグ
            controller.strBACK_FLG
            	= DataUtil.toString(getRequestParameter(request, "hdnBACK_FLG"));
            
        } catch (Exception e) {
            //SEPシステム例外としてログに出力
            throwScmSystemException(e);
        } finally {
            // ロガー処理終了
            endConvert();
        }
        // On success the object holds only strBACK_FLG, already converted to a string by
        // DataUtil.toString.
        return controller;
    }
}
