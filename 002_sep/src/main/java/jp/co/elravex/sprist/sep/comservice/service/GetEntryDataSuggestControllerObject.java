/*
 * Holds the entry data suggest request strings that the converter fills and later steps read.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントローラーオブジェクトクラス<br>
 * コントローラクラスオブジェクト<br>
 * Data Enter Control Object<br>
 * @see jp.co.elravex.sprist.sep.common.service.SepControllerObject
 */
public class GetEntryDataSuggestControllerObject extends SepControllerObject {

    /**
     * Each field is copied as a string from the request parameter of the same name without the
     * "str" prefix.
     */
    public String strINPUT_FORM_CD;
    public String strINPUT_FORM_VERSION_CD;
    public String strACCESS_AUTH_DIV;
    public String strINPUT_FORM_SETUP_DETAIL_NO;

    /**
     * Taken from SEARCH_CONDITION as raw text.
     */
    public String strSEARCH_CONDITION;
}
