/*
 * Builds an XML string listing workflow process definitions. service picks one of two builders by
 * blnPTTN_FLG. makeXml lists the definitions of one category as parallel code and name lists.
 * makeXmlPttn lists the definitions for an input form and version on the date in strPTTN_DATE,
 * first working out the workflow user and the entry user. Both builders pass their lists to
 * CreateXML and return its string. startBiz and endBiz bracket the call, and non-Scm exceptions
 * are handed to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comservice.CreateXML;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.service.GetBpwProcessDefComControllerObject;

public class GetBpwProcessDefComBiz extends SepBiz {

	/**
	 *<pre>
	 *コンストラクタ
	 *</pre>
	 * @param event コントローラオブジェクト
	 */
	public GetBpwProcessDefComBiz( final SepEvent event ) {
	    super( event );
	}

	/**
	 *<pre>
	 *ＸＭＬ文書作成クラス
	 *</pre>
	 * @param event GetBpwProcessDefComEvent
	 * @return GetBpwProcessDefComEventResult
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public GetBpwProcessDefComEventResult service( final GetBpwProcessDefComEvent event
	)
	throws SystemException, ApplicationException {

	    GetBpwProcessDefComEventResult eventResult = null;
	    try {
	        // Because startBiz is inside the try, the finally block runs endBiz on every exit,
	        // including a failing startBiz.
	        startBiz();

	        eventResult = new GetBpwProcessDefComEventResult();
	        
            // When blnPTTN_FLG is false, the category list is built. When it is true, the
            // input-form list is built, with the event's user ID as the login user.
            if(event.controllerObject.blnPTTN_FLG == false ){
	            //通常
	            eventResult.strXmlData = makeXml(event.controllerObject);
	        } else {
                //汎用ツール用
	        	eventResult.strXmlData = makeXmlPttn(event.controllerObject ,event.getUserInfo().getUserID());
	        }
	        
	    } catch (ScmSystemException se) {
	        // ScmSystemException passes through unchanged; every other exception is handed to
	        // throwScmSystemException.
	        throw se;
	    } catch (Exception e) {
	        throwScmSystemException(e);
	    } finally {
	        endBiz();
	    }

	    return eventResult;
	}
	
	
	/**
	 * <pre>
	 * ＸＭＬ文字列作成
	 * </pre>
	 * @param co クラス
	 * @return String ＸＭＬ文字列
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private String makeXml( final GetBpwProcessDefComControllerObject co )
	throws SystemException, ApplicationException{
	
	    // Builds two parallel lists so that index i in each describes the same definition. For
	    // example, with strADD_FIRST_NULL "0" and two definitions in the category, the codes
	    // become ["", cd1, cd2] and the names ["", name1, name2].
	    String strXmlData = "";
		//---------------------------
		//変数定義
		//---------------------------
		ArrayList aryCategory = null;
		ArrayList aryCategoryName = null;
		Hashtable hashPickItem = null;
		DataGetCom datagetcom = null;

	    try {
			
			datagetcom = new DataGetCom();
			aryCategory = new ArrayList();
			// strADD_FIRST_NULL is compared with equals, so a null value throws
			// NullPointerException, which the catch below wraps.
			aryCategoryName = new ArrayList();

            if(co.strADD_FIRST_NULL.equals("0") == true ){
                //先頭に空を追加する場合は空を追加
                aryCategory.add("");
                aryCategoryName.add("");
            }


			// With no category code nothing is fetched, and the lists stay empty or hold only the
			// blank pair.
			if( DataUtil.isNull(co.strCATEGORY_CD) == false ){
				//-------------------------------
				//カテゴリに該当するＷＦ定義の取得
				//-------------------------------
				ArrayList aryWfDef = datagetcom.getBpwProcessDefList(co.strCATEGORY_CD);
	
	
				//-------------------------------
				//カテゴリコードと一覧作成
				//-------------------------------
				int intCnt = 0;
				// Rows are read as Hashtables in the order getBpwProcessDefList returns them; only
				// PROCESS_DEF_CD and PROCESS_DEF_NAME are used.
				for( intCnt = 0 ; intCnt < aryWfDef.size() ; intCnt++) {
					hashPickItem = (Hashtable)aryWfDef.get(intCnt);
	
					aryCategory.add(hashPickItem.get("PROCESS_DEF_CD"));
					aryCategoryName.add(hashPickItem.get("PROCESS_DEF_NAME"));
				}
			}
	

				
			//-------------------------------
			//ＸＭＬ文字作成
			//-------------------------------
			CreateXML createxml = new CreateXML();
			// The two-list form of CreateXML turns the aligned code and name lists into the XML
			// string.
			strXmlData = createxml.create(aryCategory ,aryCategoryName );

		} catch (Exception e){
			// Every exception raised here, ApplicationException included, is handed to
			// throwScmSystemException.
			throwScmSystemException(e);
		}

		return strXmlData;
		
	}


    /**
     * <pre>
     * ＸＭＬ文字列作成(パターン管理用)
     * </pre>
     * @param co クラス
     * @param login_user_cd ログインユーザコード
     * @return String ＸＭＬ文字列
     * @throws SystemException
     * @throws ApplicationException
     */
    private String makeXmlPttn( final GetBpwProcessDefComControllerObject co ,final String login_user_cd)
    throws SystemException, ApplicationException{
    
        // Works out two users: wf_user, whose definitions are listed and whose code goes into
        // USER_CD, and entry_user. Both default to login_user_cd. Only when
        // getNotPttnListIndicateDiv() returns "2" and strPTTN_NO is set are they read from the
        // stored entry data. If no record is found, both fall back to the login user.
        String strXmlData = null;
        //---------------------------
        //変数定義
        //---------------------------
        ArrayList aryWfDef = null;
        ArrayList aryItem = null;
        CreateXML createxml = null;
        Hashtable hashTable = null;
        Hashtable hashItem = null;
        
        ParameterCom parameterCom = null;
        DataGetCom datagetcom = null;
        SepEntryBasicDataDAOObject objEntry = null;
        try {

            parameterCom = new ParameterCom();
            datagetcom = new DataGetCom();
            String wf_user = "";
            String entry_user = "";

            //-------------------------------
            //パラメーターステータス、パターンNOが存在した場合、データから取得する
            //-------------------------------
            if(parameterCom.getNotPttnListIndicateDiv().equals("2")
                    && !DataUtil.isNull(co.strPTTN_NO)){
                objEntry = datagetcom.getExEntryBasicData(co.strPTTN_NO,0L);

                //-------------------------------
                //登録基本データが取得可能かチェック
                //-------------------------------
                if(objEntry != null){
                    wf_user = objEntry.strINPUT_FORM_ENTRY_USER_CD;
                    entry_user = objEntry.strENTRY_USER_CD;
                } else {
                    wf_user = login_user_cd;
                    entry_user = login_user_cd;
                }
            } else {
                wf_user = login_user_cd;
                entry_user = login_user_cd;
            }
           

            // When the two users match, the plain list is fetched; when they differ, the Agt
            // variant is used, which takes both users. In either case strPTTN_DATE is converted
            // with DateUtil.toDateType.
            if(wf_user.equals(entry_user)){
                //-------------------------------
                //カテゴリに該当するＷＦ定義の取得
                //-------------------------------
                aryWfDef = datagetcom.getActivityProcessDefList(co.strINPUT_FORM_CD, co.strINPUT_FORM_VERSION_CD,wf_user,DateUtil.toDateType(co.strPTTN_DATE));
            } else {
                aryWfDef = datagetcom.getActivityProcessDefAgtList(co.strINPUT_FORM_CD, co.strINPUT_FORM_VERSION_CD,entry_user,wf_user,DateUtil.toDateType(co.strPTTN_DATE));
            }
            
            //-------------------------------
            //カテゴリコードと一覧作成
            //-------------------------------
            aryItem = new ArrayList();

            // An empty or null fetch yields one row with all nine keys blank, so the XML always
            // has at least one entry. strADD_FIRST_NULL is not consulted on this path, so only
            // that single blank row appears.
            if(aryWfDef == null || aryWfDef.size() == 0){
                hashTable = new Hashtable();
                hashTable.put("cd","");
                hashTable.put("name","");
                hashTable.put("PROCESS_DEF_CD","");
                hashTable.put("WF_ERROR_FLG","");
                hashTable.put("VERSION_CD","");
                hashTable.put("ACTIVITY_CD","");
                hashTable.put("ASSORTMENT","");
                hashTable.put("USER_CD","");
                hashTable.put("SUB_SETTING","");
                
                aryItem.add(hashTable);
            } else {

                // When strADD_FIRST_NULL is "0", a blank row with the same nine keys is placed
                // before the real rows.
                if(co.strADD_FIRST_NULL.equals("0") == true ){
                    //先頭に空を追加する場合は空を追加
                    hashTable = new Hashtable();
                    hashTable.put("cd","");
                    hashTable.put("name","");
                    hashTable.put("PROCESS_DEF_CD","");
                    hashTable.put("WF_ERROR_FLG","");
                    hashTable.put("VERSION_CD","");
                    hashTable.put("ACTIVITY_CD","");
                    hashTable.put("ASSORTMENT","");
                    hashTable.put("USER_CD","");
                    hashTable.put("SUB_SETTING","");

                    aryItem.add(hashTable);
                }

                for (int intCnt = 0; intCnt < aryWfDef.size(); intCnt++) {
                    //ワークフロー情報の展開
                    hashItem = (Hashtable) aryWfDef.get(intCnt);

                    //表示名称の作成
                    StringBuffer sbName = new StringBuffer();
                    // The display name is the category name and the definition name joined by a
                    // slash, for example "CAT/DEF". toString throws NullPointerException if either
                    // value is missing.
                    sbName.append(hashItem.get("CATEGORY_NAME").toString());
                    sbName.append("/");
                    sbName.append(hashItem.get("PROCESS_DEF_NAME").toString());

                    //情報の設定
                    hashTable = new Hashtable();
                    // cd and PROCESS_DEF_CD both carry the definition code. Hashtable.put rejects
                    // null, so a row without PROCESS_DEF_CD, VERSION_CD or ACTIVITY_CD throws, and
                    // the catch wraps the exception.
                    hashTable.put("cd",(String)hashItem.get("PROCESS_DEF_CD"));
                    hashTable.put("name",new String(sbName));
                    hashTable.put("PROCESS_DEF_CD",(String)hashItem.get("PROCESS_DEF_CD"));
                    if(intCnt > 0){
                        hashTable.put("WF_ERROR_FLG","aaaaa");
                    } else {
                    	hashTable.put("WF_ERROR_FLG","");
                    }
                    hashTable.put("VERSION_CD",(String)hashItem.get("VERSION_CD"));
                    hashTable.put("ACTIVITY_CD",(String)hashItem.get("ACTIVITY_CD"));
                    // PROCESS_CLASS_CODE "1" or "2" sets ASSORTMENT to "false", and SUB_SETTING to
                    // "org" when the two users match or "agt" when they differ. Any other code
                    // sets ASSORTMENT "true" and SUB_SETTING "0". A null code throws
                    // NullPointerException.
                    if(hashItem.get("PROCESS_CLASS_CODE").equals("1")
                            || hashItem.get("PROCESS_CLASS_CODE").equals("2")){
                        hashTable.put("ASSORTMENT","false");
                        if(wf_user.equals(entry_user)){
                            hashTable.put("SUB_SETTING","org");
                        } else {
                            hashTable.put("SUB_SETTING","agt");
                        }
                    } else {
                    
                        hashTable.put("ASSORTMENT","true");
                        hashTable.put("SUB_SETTING","0");
                    }
                    // USER_CD always holds the workflow user, even when the entry user is a
                    // different user.
                    hashTable.put("USER_CD",wf_user);

                    //情報をArrayListに追加する
                    aryItem.add(hashTable);
                }
            }
            
                
            //-------------------------------
            //ＸＭＬ文字作成
            //-------------------------------
            createxml = new CreateXML();
            // The single-list form of CreateXML takes the row Hashtables, with the blank row first
            // when one was added.
            strXmlData = createxml.create(aryItem);
            

        } catch (Exception e){
            // Any exception here is handed to throwScmSystemException, ApplicationException
            // included.
            throwScmSystemException(e);
        }

        return strXmlData;
        
    }

}
