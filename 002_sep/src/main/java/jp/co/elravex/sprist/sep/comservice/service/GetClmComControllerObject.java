/*
 * Carries the column lookup's request strings from the converter to the service controller and its
 * event.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントロールオブジェクトクラス<br>
 * カラム情報を取得するサービスのオブジェクトクラスです<br>
 * 変数宣言・メソッド記述ルール:なし。<br>
 */
public class GetClmComControllerObject extends SepControllerObject {

    public String strDB_ID;
    public String strTBL_NAME;
    public String strSKIP_CD;
    public String strADD_FIRST_NULL;
    public String strSETUP_DIV;

}
