/*
 * Saves edits made to an input form after input-assist selection. service first checks that the
 * stored form still exists and that its last-update timestamp equals the one the screen loaded. It
 * then updates the form row, deletes every QuickBinder attribute row for that code and version,
 * and inserts the edited rows again. When QuickBinder use is "01", rows with a blank attribute are
 * dropped and the rest are sorted and renumbered from 1 before insertion. service sets the DAO,
 * controller and row-list fields, and the private entry methods read only those fields, so they
 * work only after service has filled them.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceCooperationEntryDAOIF;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCooperationEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCooperationEntryQbAttrControllerObject;

/**
 * <PRE>
 * 入力シート設定情報入力補助選択後登録処理画面更新イベントクラス
 * </PRE>
 */
public class MInputFormMaintenanceCooperationEntryBiz extends SepBiz {

	/**
	 * Set by service, then used by entryMInputForm and entryInputFormQb for the update, delete and
	 * insert calls.
	 */
	MInputFormMaintenanceCooperationEntryDAOIF daoIf;
	/**
	 * Screen input for the form, and the source of every value copied into the DAO objects.
	 */
	MInputFormMaintenanceCooperationEntryControllerObject controllerObject;
	/**
	 * Stays null unless QuickBinder use is "01". In that case entryInputFormQb inserts nothing,
	 * although the delete in service still removes the old rows.
	 */
	ArrayList qbObjectList;


//つぎの処理
//①テーブル削除
//②テーブル登録

	/**
	 * <PRE>
	 * コンストラクタ
	 *
	 * </PRE>
	 * @param sepEvent イベントオブジェクト
	 */
	public MInputFormMaintenanceCooperationEntryBiz(SepEvent sepEvent) {
		super(sepEvent);
	}

	/**
	 * <PRE>
	 * サービスメソッドメソッドの呼び出し
	 *
	 * </PRE>
	 * @param daoIf DAOについての情報
	 * @param event イベントオブジェクト
	 * @return イベント実行結果
	 * @throws SystemException,ApplicationException
	 */
	protected MInputFormMaintenanceCooperationEntryEventResult service(MInputFormMaintenanceCooperationEntryDAOIF daoIf ,MInputFormMaintenanceCooperationEntryEvent event) throws SystemException, ApplicationException {
		
	    //--ローカル変数-------------------
	    MInputFormMaintenanceCooperationEntryEventResult eventResult=null;
	    //フォーカス
	    String strFocus="";
	    //例外に表示させるJSP側のフォーカスされるオブジェクト名
		String object_id=null;
		String select_version_cooperation_sid="";
		String last_update_data[]=null;
		int recordCount=0;
		//try内で例外が起きても終了処理をちゃんと呼び出すtry。tryはこの入れ子が全部
	    try{
	    	try{
				//使用開始処理
				startBiz();
                //レスポンスの設定
                eventResult = new MInputFormMaintenanceCooperationEntryEventResult();
        
                // Stored in fields before any private entry method runs, because those methods
                // read nothing else.
                this.daoIf=daoIf;
				controllerObject=event.controllerObject;
				
				//もし、クイックバインダーを使うなら、JSPかから渡ってきたオブジェクトから
				//arrayListのオブジェクトを作成し、後でDB登録に利用する。
				if(controllerObject.strQUICK_BINDER_USE_DIV.equals("01")){
					// Removals and the sort below act on this new list, not on
					// controllerObjectQbAttr. The beans themselves are shared, so renumbering
					// changes them as well.
					qbObjectList=new ArrayList();
					qbObjectList.addAll(event.controllerObject.controllerObjectQbAttr);
				}
				
				//受け取ったデータと、DBの最終更新日が一致するか確認。
				String strINPUT_FORM_CD = controllerObject.strINPUT_FORM_CD;
				String strINPUT_FORM_VERSION_CD = controllerObject.strINPUT_FORM_VERSION_CD;
				// The stored timestamp serves as an optimistic lock on the form row.
				String strDB_LAST_UPDATE_YMDHMS= daoIf.selectMInputFormLastRecordDate(strINPUT_FORM_CD,strINPUT_FORM_VERSION_CD);
				// When DataUtil.isNull holds for the stored timestamp, the form is treated as
				// gone. Processing stops with focus on select_version_cooperation_sid.
				if(DataUtil.isNull(strDB_LAST_UPDATE_YMDHMS)==true){
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028","",""),"sep_minputformmaintenance","select_version_cooperation_sid");
				}
				// A timestamp that differs from the one the screen loaded means the row changed
				// since display, so W-00-030 is raised before anything is written. A null screen
				// value makes equals throw NullPointerException, which the generic catch wraps.
				if(!(controllerObject.strLAST_UPDATE_YMDHMS.equals(strDB_LAST_UPDATE_YMDHMS))){
					throwApExceptionBack("sprist.scm.W-00-030");
				}
				
				//現在日時の処理
	      	    String strLAST_UPDATE_YMDHMS=DateUtil.toDateFormat(DateUtil.getSysDate(),"yyyy/MM/dd|HH:mm:ss");
				// The same user and timestamp stamp the form row and every QuickBinder row written
				// in this call.
				String strLAST_UPDATE_USER_CD=event.getUserInfo().getUserID();
				
				//属性が空白のクイックバインダーを削除する
				if(qbObjectList != null){
				// Walking from the end lets remove(i-1) run without shifting rows not yet checked.
				// With blanks at indexes 1 and 2 of three rows, i=3 removes index 2, i=2 removes
				// index 1, and i=1 keeps index 0.
				for(int i=qbObjectList.size();i>0;i--){
					if(DataUtil.isNull(((MInputFormMaintenanceCooperationEntryQbAttrControllerObject)qbObjectList.get(i-1)).strQB_ATTR)){
						qbObjectList.remove(i-1);
					}
				}
				//行番号の処理
				qbObjectList =counterChangeRowQb(qbObjectList);
				//arrayListを番号順に並び替えて、行番号もそのとおりに変更。
				//並び順はコントロールオブジェクトの比較で実現。
				}

				//以外の場合、値等は設定されています。データを登録するのみ。
				//入力シートをテーブルに登録(入力シートID、PDFの処理、書庫の保管の処理)・クイックバインダーを使う場合はファイル名の処理もこの中
				this.entryMInputForm(strLAST_UPDATE_USER_CD,strLAST_UPDATE_YMDHMS,null);
				
				//クイックバインダーは編集されている可能性があるので、新規登録と同様の処理をおこなう。
				
				//テーブル削除
				daoIf.deleteInputFormQb(strINPUT_FORM_CD,strINPUT_FORM_VERSION_CD);
				
				//クイックバインダーの処理。もし、使わないならテーブル削除だけして終わり
				this.entryInputFormQb(strLAST_UPDATE_USER_CD,strLAST_UPDATE_YMDHMS,null);

				
	    	}catch(ApplicationException e){
	    		throw e;
	    	}catch(ScmSystemException e){
	    		throw e;
	    	}catch(Exception e){
		        // Any other exception, including runtime ones from the DAO, is wrapped through
		        // throwScmSystemException, and the outer finally still runs endBiz.
		        throwScmSystemException(e);
	    	}
	    }finally{
	    	//使用終了処理
	    	endBiz();
	    }

		// The result has no fields of its own. Returning it normally signals that the update,
		// delete and insert all ran.
		return eventResult;
	}
	
	//ArrayListの行番号を修正する
	private static ArrayList counterChangeRowQb(List arrayListQb) throws SystemException, ApplicationException{
		// Collections.sort uses each element's compareTo to decide the order, then row numbers
		// 1..n are written into the beans in that order. Three rows end up as "1", "2", "3"
		// whatever their old numbers were. The list is changed in place and returned cast to
		// ArrayList, which holds because service passes an ArrayList.
		ArrayList arrayListQb2=null;
		MInputFormMaintenanceCooperationEntryQbAttrControllerObject bean;
		//数字の小さい順番に並び替える
		Collections.sort(arrayListQb);
		//新しい番号に変更する
		for(int i=0;i<arrayListQb.size();i++){
			//arrayListからコントロールオブジェクトを取って来て、行番号を変更仕返すだけ
			//番号は1～。
			bean=(MInputFormMaintenanceCooperationEntryQbAttrControllerObject)arrayListQb.get(i);
			// i+1 makes numbering start at 1, not 0.
			bean.strINPUT_FORM_QB_ATTR_DETAIL_NO=String.valueOf(i+1);
			arrayListQb.set(i, bean);
		}
		arrayListQb2=(ArrayList)arrayListQb;
		return arrayListQb2;
	}
	
	//入力シートのテーブルを登録する
	private void entryMInputForm(String strLAST_UPDATE_USER_CD ,String strLAST_UPDATE_YMDHMS,String strDELETE_FLG) throws SystemException, ApplicationException {
		// Each dependent field is copied only when its use div is "01". Otherwise it keeps
		// whatever a new SepMInputFormDAOObject holds. Each div is compared with equals, so a null
		// div throws NullPointerException.
		SepMInputFormDAOObject inputFormDAO=null;
		inputFormDAO=new SepMInputFormDAOObject();
		inputFormDAO.strINPUT_FORM_CD=controllerObject.strINPUT_FORM_CD;
		inputFormDAO.strINPUT_FORM_VERSION_CD=controllerObject.strINPUT_FORM_VERSION_CD;
		inputFormDAO.strPDF_MAKE_USE_DIV=controllerObject.strPDF_MAKE_USE_DIV;
		if(inputFormDAO.strPDF_MAKE_USE_DIV.equals("01")){
			inputFormDAO.strPDF_FILE_SAVE_ENABLE_FLG=controllerObject.strPDF_FILE_SAVE_ENABLE_FLG;
			inputFormDAO.strPDF_FILE_PRINT_ENABLE_FLG=controllerObject.strPDF_FILE_PRINT_ENABLE_FLG;
		}
		inputFormDAO.strDOCUMENT_MANAGER_USE_DIV=controllerObject.strDOCUMENT_MANAGER_USE_DIV;
		if(inputFormDAO.strDOCUMENT_MANAGER_USE_DIV.equals("01")){
			inputFormDAO.strDOCUMENT_MANAGER_FOLDER_CD=controllerObject.strDOCUMENT_MANAGER_FOLDER_CD;
			inputFormDAO.strDOCUMENT_MANAGER_SAVE_FILE_DIV=controllerObject.strDOCUMENT_MANAGER_SAVE_FILE_DIV;
		}
		inputFormDAO.strBULLETIN_BOARD_USE_DIV=controllerObject.strBULLETIN_BOARD_USE_DIV;
		if(inputFormDAO.strBULLETIN_BOARD_USE_DIV.equals("01")){
			inputFormDAO.strBULLETIN_BOARD_CLS_CD=controllerObject.strBULLETIN_BOARD_CLS_CD;
			inputFormDAO.strBULLETIN_BOARD_SAVE_FILE_DIV=controllerObject.strBULLETIN_BOARD_SAVE_FILE_DIV;
		}
		inputFormDAO.strQUICK_BINDER_USE_DIV=controllerObject.strQUICK_BINDER_USE_DIV;
		if(inputFormDAO.strQUICK_BINDER_USE_DIV.equals("01")){
			inputFormDAO.strQUICK_BINDER_DB_ID=controllerObject.strQUICK_BINDER_DB_ID;
			inputFormDAO.strQUICK_BINDER_TREE_ID=controllerObject.strQUICK_BINDER_TREE_ID;
			inputFormDAO.strQUICK_BINDER_SAVE_FILE_DIV=controllerObject.strQUICK_BINDER_SAVE_FILE_DIV;
		}
		inputFormDAO.strLAST_UPDATE_USER_CD=strLAST_UPDATE_USER_CD;
		inputFormDAO.strLAST_UPDATE_YMDHMS=strLAST_UPDATE_YMDHMS;
		// service always passes null here.
		inputFormDAO.strDELETE_FLG=strDELETE_FLG;
		//テーブルを登録する
		daoIf.updateMInputForm(inputFormDAO);
	}

	
	//入力シート設定情報QuickBinderを登録する
	private void entryInputFormQb(String strLAST_UPDATE_USER_CD ,String strLAST_UPDATE_YMDHMS,String strDELETE_FLG) throws SystemException, ApplicationException {
		//クイックバインダーを使わないなら登録不要
		if(qbObjectList==null)return;
		//クイックバインダー1行以上あるときに必要な数を登録する。
		if(qbObjectList.size()<1)return;

		//内部つくり
		MInputFormMaintenanceCooperationEntryQbAttrControllerObject bean=null;
		// One DAO object is built per row. Form code and version come from the controller, not the
		// bean, so every row is stored under the form being edited.
		SepInputFormQbAttrDAOObject inputFormQuickBinder=null;
		//全行を登録したら終了
		for(int i=0;i<qbObjectList.size();i++){
			//arrayListからbeanを取って来る。
			bean=(MInputFormMaintenanceCooperationEntryQbAttrControllerObject)qbObjectList.get(i);
			//DAOの初期化
			inputFormQuickBinder=new SepInputFormQbAttrDAOObject();
			//コントローラーからDAOへの変換
			inputFormQuickBinder.strINPUT_FORM_CD=controllerObject.strINPUT_FORM_CD;
			inputFormQuickBinder.strINPUT_FORM_VERSION_CD=controllerObject.strINPUT_FORM_VERSION_CD;
			//NumberUtilはString→Numberへの変換に利用。
			inputFormQuickBinder.bdecINPUT_FORM_QB_ATTR_DETAIL_NO=NumberUtil.toNumberType(bean.strINPUT_FORM_QB_ATTR_DETAIL_NO);
			// Sheet name, cell position, data type and attribute are taken from the bean as
			// entered. The detail number above comes from counterChangeRowQb's renumbering.
			inputFormQuickBinder.strINPUT_FORM_SHEET_NAME=bean.strINPUT_FORM_SHEET_NAME;
			inputFormQuickBinder.strINPUT_FORM_CELL_POSITION=bean.strINPUT_FORM_CELL_POSITION;
			inputFormQuickBinder.strINPUT_FORM_DATA_TYPE_DIV=bean.strINPUT_FORM_DATA_TYPE_DIV;
			inputFormQuickBinder.strQB_ATTR=bean.strQB_ATTR;
			inputFormQuickBinder.strLAST_UPDATE_USER_CD=strLAST_UPDATE_USER_CD;
			inputFormQuickBinder.strLAST_UPDATE_YMDHMS=strLAST_UPDATE_YMDHMS;
			//テーブルを登録
			daoIf.insertInputFormQb(inputFormQuickBinder);
		}
		return;
	}

	/**
	 * 処理中断
	 * @param messageCode メッセージコード
	 * @throws SystemException,ApplicationException
	 */
	private void throwApExceptionBack( String messageCode) throws SystemException,ApplicationException{
		// Unlike the missing-form case, this error puts focus on
		// entry_error_after_cooperation_sid.
		ExceptionCom.throwApExceptionBack(DataGetCom.getMessage(messageCode),"sep_minputformmaintenance","entry_error_after_cooperation_sid");
	}
}
