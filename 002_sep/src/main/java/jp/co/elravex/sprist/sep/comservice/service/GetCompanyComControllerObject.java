/*
 * Passes the user code from the converter to the company service controller and its event.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントロールオブジェクトクラス<br>
 * 自社コードからSIterからの汎用XMLを取得するサービスのオブジェクトクラスです。変数宣言・メソッド記述ルール:なし。<br>
 */
public class GetCompanyComControllerObject extends SepControllerObject {

    /**
     * Taken from the USER_CD request parameter.
     */
    public String strUserCd;

}
