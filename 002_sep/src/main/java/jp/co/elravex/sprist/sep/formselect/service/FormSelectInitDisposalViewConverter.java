/*
 * Turns the category code and the DAO rows from the init event into a FormSelectFormListVM and
 * saves it in the session output slot FormSelectInitDisposal. The category name is empty for a
 * null code, a fixed message for the top-level code, and otherwise the full name from
 * MasterGetCom. Each DAO row becomes one FormSelectFormListFormVM with its form code, division
 * name and comment, in the same order.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.formselect.dao.FormSelectInitDisposalDAOObject;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectFormListFormVM;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectFormListVM;

/**
 * sep_formselect/FormSelect_InitDisposal
 *  初期表示ビュー変換用コンバータオブジェクト
 */
public class FormSelectInitDisposalViewConverter extends SepViewConverter
{

	/**
      * コンストラクタ
      * @param objServiceController コントローラオブジェクト
      */
	public FormSelectInitDisposalViewConverter(SepServiceController objServiceController) 
	{
		super(objServiceController);
	}
	
	/**
    * コントローラオブジェクトをビュー表示用オブジェクトに変換する
    * @param request HttpServletRequest
    * @param controllerObject FormSelect_InitDisposalコントローラオブジェクト
    * @throws SystemException システム例外が発生した場合にスローされる
    */
    public void convert(HttpServletRequest request, FormSelectInitDisposalControllerObject controllerObject,
                        FormSelectInitDisposalDAOObject[] object, String strUserID)
      throws SystemException, ApplicationException
    {
         // FormSelectInitDisposalServiceController and FormSelectFormListBackServiceController
         // call this overload, so their view objects get back flag "04".
         this.convert(request, controllerObject, object, "04", strUserID);
    }

    /**
    * コントローラオブジェクトをビュー表示用オブジェクトに変換する
    * @param request HttpServletRequest
    * @param controllerObject FormSelect_InitDisposalコントローラオブジェクト
    * @param strBackFlg 戻りフラグ
    * @throws SystemException システム例外が発生した場合にスローされる
    */
   public void convert(HttpServletRequest request,
		   FormSelectInitDisposalControllerObject controllerObject, FormSelectInitDisposalDAOObject[] object,
         String strBackFlg, String strHdnUserCd) throws SystemException, ApplicationException
   {
	  FormSelectFormListVM viewObject = null;
	  FormSelectFormListFormVM[] viewObjectList = null;

	  try
      {
		  this.startConvert();
         
		  viewObject = new FormSelectFormListVM();

         // 書類カテゴリ情報の設定
		  viewObject.strFormCategoryCd = controllerObject.strFormCategoryCd;

		  MasterGetCom com = new MasterGetCom();
		  // When DataUtil.isNull reports the code as null, no lookup is made and the name is set
		  // to an empty string.
		  if(!DataUtil.isNull(viewObject.strFormCategoryCd))
		  {
			 // 各プロパティオブジェクトに設定
			 
			  if(viewObject.strFormCategoryCd.equals("10000000000000000000"))
	          {
				  viewObject.strFormCategoryName = DataGetCom
		          	.getMessage("sprist.sep.formcategory_form_category_div_input_form_setteing");
	          }
			  else
	          {
				  
				  // Any other code is looked up with the fixed argument "01".
				  viewObject.strFormCategoryName = com.getFormCategoryFullName
		          	(controllerObject.strFormCategoryCd, "01");
	          }
		  }
		  else
		  {
			  // 各プロパティオブジェクトに設定
			  viewObject.strFormCategoryName = "";
		  }

		  // 各プロパティオブジェクトに設定
		  viewObject.strBackFlg = strBackFlg;

		  // With a null or empty array the list stays null rather than becoming an empty array, so
		  // readers of formFormList must handle null; three DAO rows, for example, give an array
		  // of length 3.
		  if (object != null && object.length > 0)
		  {
			  viewObjectList = new FormSelectFormListFormVM[object.length];
			  for(int i = 0; i < object.length; i++)
			  {
				  // 各プロパティオブジェクトに設定
				  viewObjectList[i] = new FormSelectFormListFormVM();
				  viewObjectList[i].hdnINPUT_FORM_CD = object[i].strINPUT_FORM_CD;
				  viewObjectList[i].dspINPUT_FORM_DIV_NAME = object[i].strINPUT_FORM_DIV_NAME;
				  viewObjectList[i].dspINPUT_FORM_COMMENT = object[i].strINPUT_FORM_COMMENT;
			  }
		  }

		  // The view object is stored in the session even when there are no rows.
		  viewObject.formFormList = viewObjectList;

		// sessionスコープにセット
		this.getScmSession().setSessionOutputValue("FormSelectInitDisposal", viewObject);
         
      }
      catch(Exception objEx)
      {
    	  // Any failure, including a NullPointerException from a null controllerObject, goes to
    	  // throwScmSystemException, and endConvert still runs.
    	  this.throwScmSystemException(objEx);
      }
      finally
      {
    	  this.endConvert();
      }
   }
}
