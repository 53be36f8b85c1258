/*
 * Loads and serves localized display names for one function division. The constructor records the
 * login group ID, which selects the DAO, and callers set the locale ID, table name and key
 * columns. getLocaleData then fills a map from article code to display name, which getIndicateName
 * and the setIndicateName overloads read. Each database method gets a DataAccessController, looks
 * up the DAO, logs any exception and rethrows it as SystemException, and releases the controller
 * in finally. getLocaleDataList builds one row per article with names for every registered locale,
 * and getLocaleDataCsv writes those rows as comma-separated, quote-enclosed bytes. Every query
 * reads the table name and key lists, so these must be set first.
 */
package jp.co.elravex.sprist.sep.comlocale.common;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Set;

import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.FileCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.common.dao.SepLocaleDAOIF;
import jp.co.elravex.sprist.sep.comlocale.common.dao.SepLocaleDAOObject;
import jp.co.elravex.sprist.sep.comlocale.common.dao.SepLocaleSelectDAOObject;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * 国際化共通処理
 */
public class SepLocale extends SepDAO{
	
	/**
	 * Together with the login group ID, these two constants identify the DAO that every query
	 * method fetches from the controller.
	 */
	private static final String DAO_APPLICATION_ID = "sep_common";
	private static final String DAO_KEY = "SepLocaleDAO";
    
	//ログインユーザのグループID
	private String strLoginGroupId;
	//機能区分
	private String strLocaleFunctionDiv;  
	//地域ID
	private String strLocaleId;
	//"国際化マスタ"のテーブル名称
	private String strTableName;  
	
	//キー項目名
	private ArrayList aryKeyName = new ArrayList();
	//キー項目値
	private ArrayList aryKeyValue = new ArrayList();
	
	//国際化表項目(HashTable[項目コード(KEY), 表示名(VALUE)])
	private Hashtable hashLocaleData = new Hashtable();
	
	//コンストラクタ
	public SepLocale(String strLocaleFunctionDiv)throws SystemException{
		//ログインユーザのグループIDを取得
		strLoginGroupId = DataGetCom.getLoginGroupId();
		// The division is compared with equals in getSelectTableName and getLocaleDataCsv, so a
		// null division fails there with NullPointerException.
		this.strLocaleFunctionDiv = strLocaleFunctionDiv;
	}
	/**
	 * The locale ID is read only by getLocaleData, where it filters the name lookup.
	 */
	protected void setLocale(String strLocaleId){
		this.strLocaleId = strLocaleId;
	}
	/**
	 * "国際化マスタ"のテーブル名称のセット
	 * @param strTableName 　テーブル名称
	 */
	protected void setTableName(String strTableName){
		this.strTableName = strTableName;
	}
	/**
	 * "国際化マスタ"のテーブル名称のゲット
	 * @return strTableName　テーブル名称
	 */
	protected String getTableName(){
		return this.strTableName;
	}
	/**
	 * 国際化表示項目を取得するテーブル名称のゲット
	 * @return テーブル名称
	 */
	protected String getLocaleTableName(){
		// Here this returns the base name, but SepLocaleMessage overrides it, so getLocaleData and
		// getLocaleDataList query the message table there. getSelectTableName always builds on the
		// base name.
		return this.strTableName;
	}
	/**
	 * 抽出用ビューテーブル名取得
	 * @return テーブル名
	 */
	protected String getSelectTableName(){
		// With base name T, division "10" gives "T_SEL", and any other division gives "T_SELECT".
		if(strLocaleFunctionDiv.equals("10")){
			return this.strTableName + "_SEL";
		}else{
			return this.strTableName + "_SELECT";
		}
	}
	
	//キー項目のセット
	protected void setKey(String key,String value){
		// Names and values are appended in parallel, so index i of both lists forms one key
		// condition. The lists are never cleared, so keys accumulate across calls and duplicates
		// are kept.
		aryKeyName.add(key);
		aryKeyValue.add(value);
	}
	
	/**
	 * キー項目に該当するデータを取得する(フィールド変数のキー項目を使用する)
	 * @throws SystemException 例外
	 */
	protected void getLocaleData() throws SystemException{
		// Uses the keys accumulated through setKey.
		getLocaleData(aryKeyName,aryKeyValue);
	}
	/**
	 * キー項目に該当するデータを取得する
	 * @throws SystemException 例外
	 */
	protected void getLocaleData(ArrayList list_KeyName, ArrayList list_KeyValue) throws SystemException{
		//メソッド名
		String strMethodName = this.getClass().getName() + ".getLocaleData";
		
		DataAccessController controller = null;
		SepLocaleDAOIF dao = null;
		SepLocaleDAOObject[] returnObject = null;
		
		try{
			controller = DataManager.getDataManager().getDataAccessController();
	        dao = (SepLocaleDAOIF)controller.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);
	        
	        //DB検索
	        returnObject = dao.selectLocaleData(this.strLocaleId, getLocaleTableName(), list_KeyName, list_KeyValue);
	        // The map is replaced, not cleared, so an empty result leaves no stale names. If the
	        // query throws before this line, the previous map stays in place.
	        hashLocaleData = new Hashtable();
	        for(int i = 0; i < returnObject.length; i++){
	        	// If the result repeats an article code, the last row wins. Hashtable rejects null
	        	// keys and values, so a null code or name throws; that exception is caught below
	        	// and rethrown as SystemException.
	        	hashLocaleData.put(returnObject[i].strARTICLE_CD, returnObject[i].strINDICATE_NAME);
	        }
	        
		}catch(Exception e){
            SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "");
            throw new SystemException(e.getMessage(), e);
        }finally{
			if(controller != null){
			    // Releasing in finally frees the controller on both the normal and the exception
			    // path.
			    controller.release();
			}
		}
    }
    

	
	/**
	 * 引数のSepDaoObjectにフィールド変数の国際化表示項目値をセットして返す(項目コードから国際化表示項目値を取得)
	 * 主にサービス層でdaoから取得したオブジェクの値を国際化して返す際に使用します
	 * @param obj SepDaoObject
	 * @return SepDaoObject
	 */
	public SepDAOObject setIndicateName(SepDAOObject obj){
		Hashtable hashDiv = null;
		String strArticleCd;
		Hashtable hashIndicateName = null;
		
		if(obj == null){
			return null;
		}
		// Maps each field key of the object to an article code. The resulting name map pairs the
		// same field keys with display names; a blank or unknown code maps to "".
		hashDiv = obj.getLocaleArticleCd();
		hashIndicateName = new Hashtable();
		//項目コードで国際化表示項目値をHashTableにセットする
		for(String strKey : (Set<String>)hashDiv.keySet()) {
            strArticleCd = (String)hashDiv.get(strKey);
            String strIndicateName = getIndicateName(strArticleCd);
            hashIndicateName.put(strKey,strIndicateName);
		}
		obj.setLocaleIndicateName(hashIndicateName);
		return obj;
	}

	/**
	 * 引数のSepDaoObjectにフィールド変数の国際化表示項目値をセットして返す(項目コードから国際化表示項目値を取得)
	 * 主にサービス層でdaoから取得したオブジェクの値を国際化して返す際に使用します
	 * @param obj SepDaoObject
	 * @return SepDaoObject
	 */
	public SepDAOObject[] setIndicateName(SepDAOObject[] obj){
		if(obj == null){
			return null;
		}
		//項目コードで国際化表示項目値をHashTableにセットする
		for(int i=0; i<obj.length; i++){
			// Elements are replaced in place and the same array is returned, so the caller's array
			// is modified. A null element stays null.
			obj[i] = setIndicateName(obj[i]);
		}
		return obj;
	}

	/**
	 * 引数のSepDaoObjectにフィールド変数の国際化表示項目値をセットして返す(項目コードから国際化表示項目値を取得)
	 * 主にサービス層でdaoから取得したオブジェクの値を国際化して返す際に使用します
	 * @param al SepDaoObjectのリスト
	 * @return SepDaoObjectのリスト
	 */
	public ArrayList setIndicateName(ArrayList al){
		if(al == null){
			return null;
		}
		//項目コードで国際化表示項目値をHashTableにセットする
		ArrayList alRet = new ArrayList();
		for(int i=0; i< al.size(); i++){
			alRet.add(setIndicateName((SepDAOObject)al.get(i)));
		}
		return alRet;
	}
	
	/**
	 * 項目コードから国際化表示項目を取得する
	 * @param strArticleCd
	 * @return strIndicateName
	 */
	public String getIndicateName(String strArticleCd) {
		String strIndicateName = null;
		
		// A code that DataUtil.isNull treats as empty returns "" without a lookup.
		if(DataUtil.isNull(strArticleCd)){
			return "";
		}
		
		// Unknown codes also give "", so an empty result cannot tell a missing name from an empty
		// one. If getLocaleData has not run, the map is empty and every code gives "".
		if(hashLocaleData.containsKey(strArticleCd)){
			strIndicateName = (String)hashLocaleData.get(strArticleCd);
		}else{
			strIndicateName = "";
		}
		return strIndicateName;
	}

	/**
	 * 規定のロケール取得
	 * @return 規定のロケール取得
	 * @throws SystemException 例外
	 */
	public String getDefaultLocale()throws SystemException{
		//メソッド名
		String strMethodName = this.getClass().getName() + ".getDefaultLocale";
		
		DataAccessController controller = null;
		SepLocaleDAOIF dao = null;

		String strDefaultLocaleId = null;
		try{
			controller = DataManager.getDataManager().getDataAccessController();
	        dao = (SepLocaleDAOIF)controller.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);
	        
	        //DB検索
	        strDefaultLocaleId = dao.selectDefaultLocale(getSelectTableName(),aryKeyName,aryKeyValue);
	        // If the view holds no default, the locale from DataGetCom.getLocale is returned
	        // instead.
	        if(DataUtil.isNull(strDefaultLocaleId)){
	        	//ビューテーブルに情報が存在しない場合はDataGetCom.getLocale()を使用する
	        	strDefaultLocaleId = DataGetCom.getLocale();
	        }
		}catch(Exception e){
            SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "");
            throw new SystemException(e.getMessage(), e);
        }finally{
			if(controller != null){
			    controller.release();
			}
		}
        return strDefaultLocaleId;
	}

	/**
	 * Lists the locales registered in the select view for the current keys, in DAO result order,
	 * each paired with the name from DataGetCom.getLocaleName.
	 */
	public SepLocaleObject[] getLocaleList()throws SystemException{
		//メソッド名
		String strMethodName = this.getClass().getName() + ".getLocaleList";
		DataAccessController controller = null;
		SepLocaleDAOIF dao = null;
		
		SepLocaleSelectDAOObject[] returnObject = null;
		SepLocaleObject[] returnLocaleObject = null; 
		ArrayList alReturn = null;
		try{
			controller = DataManager.getDataManager().getDataAccessController();
	        dao = (SepLocaleDAOIF)controller.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);
	        
	        //DB検索
	        returnObject = dao.selectSelectLocale(getSelectTableName(), aryKeyName, aryKeyValue);
	        
	        alReturn = new ArrayList();
	        for(int i = 0; i < returnObject.length; i++){
	        	SepLocaleObject result = new SepLocaleObject();
	        	result.setLocaleId(returnObject[i].strLOCALE_ID);
	        	result.setLocaleName(DataGetCom.getLocaleName(returnObject[i].strLOCALE_ID));
	        	alReturn.add(result);
	        }
	        // An empty query result yields a zero-length array, not null.
	        returnLocaleObject = (SepLocaleObject[]) alReturn.toArray(new SepLocaleObject[alReturn.size()]);
	        return returnLocaleObject;
		}catch(Exception e){
            SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "");
            throw new SystemException(e.getMessage(), e);
        }finally{
			if(controller != null){
			    controller.release();
			}
		}
	}
	
	/**
	 * Builds one row per article code from the locale table. Each row carries the registered
	 * locale IDs, a readable article name, and the display name for each locale.
	 */
	public SepLocaleArticleObject[] getLocaleDataList()throws SystemException{
		//メソッド名
		String strMethodName = this.getClass().getName() + ".getLocaleDataList";
		DataAccessController controller = null;
		SepLocaleDAOIF dao = null;
		SepLocaleArticleObject[] returnObject = null;
		SepLocaleDAOObject[] articleObject = null;
		SepLocaleDAOObject[] detailObject = null;
		SepLocaleSelectDAOObject[] selectObject = null;
		ArrayList localIdList = null;
		ArrayList returnList = null;
		//サービス共通クラス
		DataGetCom dataGetCom;
		MasterGetCom masterGetCom;
		
		try{
			dataGetCom = new DataGetCom();
			masterGetCom = new MasterGetCom();
			
			controller = DataManager.getDataManager().getDataAccessController();
	        dao = (SepLocaleDAOIF)controller.getDAO(DAO_APPLICATION_ID, DAO_KEY, this.strLoginGroupId);
	        
	        //登録地域IDを取得
	        selectObject = dao.selectSelectLocale(getSelectTableName(), aryKeyName, aryKeyValue);
	        localIdList = new ArrayList();
	        for(int i = 0;i < selectObject.length; i++){
	        	localIdList.add(selectObject[i].strLOCALE_ID);
	        }
	        
	        //DB検索
	        articleObject = dao.selectLocaleArticleCd(getLocaleTableName(), aryKeyName, aryKeyValue);
	        
	        returnList = new ArrayList();
	        for(int i = 0; i < articleObject.length; i++){
	        	//地域IDに対する項目名称を取得
	        	detailObject = dao.selectLocaleArticle(articleObject[i].strARTICLE_CD, getLocaleTableName(), aryKeyName, aryKeyValue);
	        	SepLocaleArticleObject result = new SepLocaleArticleObject();
	        	//登録地域IDをセット
	        	result.setLocaleList(localIdList);
	        	//項目コードと項目区分をセット
	        	result.setArticleCd(articleObject[i].strARTICLE_CD);
	        	result.setLocaleArticleDiv(articleObject[i].strLOCALE_ARTICLE_DIV);
	        	//複数項目に対する明細の詳細番号
	        	result.setPuluralDetailNum(articleObject[i].bdecPULURAL_DETAIL_NUM);
	        	
	        	//項目名称を作成する
	        	StringBuffer sbTemp = new StringBuffer();
	        	// For non-form-category tables, the name is the DIV057 code name of the article
	        	// division, plus a separator and the sort number when one exists. For example,
	        	// division name X with sort number 3 gives X, separator, 3. Form-category tables
	        	// use the category full name with the first key value, so at least one key must be
	        	// set.
	        	if(!getLocaleTableName().startsWith("SEP_L_FORM_CATEGORY")){
	        		sbTemp.append(DataUtil.toString(dataGetCom.getCdName("DIV057",articleObject[i].strLOCALE_ARTICLE_DIV)));
	        		if(articleObject[i].bdecSORT_NO != null){
	        			sbTemp.append(DataGetCom.getMessage("sprist.sep.locale_article_name_separate_string"));
	        			sbTemp.append(DataUtil.toString(articleObject[i].bdecSORT_NO));
	        		}
	        	}else{
	        		//帳票種別
	        		//マスターサービス部品で帳票カテゴリー名称を取得する。
	        		sbTemp.append(masterGetCom.getFormCategoryFullName(articleObject[i].strFORM_CATEGORY_CD, (String)aryKeyValue.get(0)));
	        	}
	        	result.setArticleName(sbTemp.toString());
	        	for(int j = 0; j < detailObject.length; j++){
	        		//地域IDに対する国際化文字列を設定
	        		result.setIndicateName(detailObject[j].strLOCALE_ID,detailObject[j].strINDICATE_NAME);
	        	}
	        	//表示順の設定
	        	result.setSortNo(new BigDecimal(i+1));
	        	returnList.add(result);
	        }
	        
	        returnObject = (SepLocaleArticleObject[]) returnList.toArray(new SepLocaleArticleObject[returnList.size()]);
	        
		}catch(Exception e){
            SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "");
            throw new SystemException(e.getMessage(), e);
        }finally{
			if(controller != null){
			    controller.release();
			}
		}

        return returnObject;
	}
	/**
	 * 全地域の国際化文字列を「,」区切り、「"」囲みのByte配列で返す
	 * @return 上記のByte配列
	 * @throws SystemException 例外
	 */
	public byte[] getLocaleDataCsv() throws SystemException{
		//メソッド名
		String strMethodName = this.getClass().getName() + ".getLocaleDataCsv";
		byte[] btReturn = null;
		
		try{
			// Reuses getLocaleDataList, so the same table and key state applies; that method
			// releases its own controller.
			SepLocaleArticleObject[] localObject = getLocaleDataList();
			//Listを元にCSVデータを作成
			ArrayList alTemp = new ArrayList();
			ArrayList alTemp2 = null;
			for(int i = 0; i < localObject.length; i++){
				alTemp2 = new ArrayList();
				//機能区分が"02"の場合は項目コードをセット
				if(strLocaleFunctionDiv.equals("02")){
					alTemp2.add(localObject[i].getArticleCd());
				}
				//それ以外は項目名称
				else{
					alTemp2.add(localObject[i].getArticleName());
				}
				// The columns after the first follow the row's locale list order. A locale with no
				// name gives an empty field.
				for(int j = 0; j < localObject[i].getIndicateNameList().size(); j++){
					//改行コードをURLエンコードのようなタグに変換して表示する
					String strBuffer = replaceCrlf((String)localObject[i].getIndicateNameList().get(j));
					alTemp2.add(strBuffer);
				}
				alTemp.add(alTemp2);
			}
			//項目が無い場合は空のデータを作成して表示する
			if(localObject.length == 0){
				alTemp2 = new ArrayList();
				alTemp2.add("");
				alTemp2.add("");
				alTemp.add(alTemp2);
			}
			FileCom commonFileCom = new FileCom();
    		// Fields are separated by "," and enclosed in double quotes.
    		btReturn = commonFileCom.outputBytesSeparatedValues(alTemp,null,",","\"");
        
		}catch(Exception e){
            SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "");
            throw new SystemException(e.getMessage(), e);
        }
        return btReturn;
	}
	/**
	 * 改行コードをURLエンコードのようなタグに変換して表示する
	 * @param strBuffer 改行コードを含んだ文字列
	 * @return 改行コードを変換した文字列
	 */
	private String replaceCrlf(String strBuffer) {
		String strRet = null;
		if(DataUtil.isNull(strBuffer)){
			return "";
		}
		//<CR>を除外
	    strRet = strBuffer.replaceAll("\r", "");
		//<LF>を"<CRLF>"に変換
	    strRet = strRet.replaceAll("\n", "<CRLF>");
		return strRet;
	}
}
