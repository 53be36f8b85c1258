/*
 * Checks the search criteria before a search runs. validate calls the type, length and range
 * checks in that order on the same criteria object. Each check reports a failure through
 * createValidate2 with a message code, a field label from DataGetCom and a detail value.
 * RequestException and ScmSystemException pass through unchanged; any other exception becomes a
 * system exception named after the check in which it occurred.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

public class MAutoNoMaintenanceSearchValidator extends SepValidator {

	public MAutoNoMaintenanceSearchValidator(SepServiceController sscontroller) {
		super("sep_mautonomaintenance", "error_after_search_sid", sscontroller);
	}

	public void validate(MAutoNoMaintenanceSearchControllerObject controllerObject) throws SystemException,
			RequestException {

		try { 
			this.startValidate();

			this.checkDataType(controllerObject);
			this.checkDataLength(controllerObject);
			this.checkDataRange(controllerObject);

		} catch (RequestException exception) {
			// A RequestException from a check is rethrown as it is, so it is not wrapped as a
			// system error.
			throw exception;
		} catch (ScmSystemException exception) {
			throw exception;
		} catch (Exception exception) { 
			this.throwScmSystemException(exception);

		} finally { 
			this.endValidate();
		}
	}

	/**
	 * Only the three numeric fields are type-checked; the text fields are checked only for length.
	 */
	public void checkDataType(MAutoNoMaintenanceSearchControllerObject controllerObject) throws RequestException,
			SystemException {

		try {

			this.startValidate("checkDataType");


			// Empty fields are skipped, so only entered values must be integers. The start and end
			// fields share one label in the message, and the offending value is passed as the
			// detail.
			if (!DataUtil.isNull(controllerObject.strAUTO_NO_NO_START)) {
				if (!DataCheckCom.isIntegerType(controllerObject.strAUTO_NO_NO_START)) {
					this.createValidate2("sprist.scm.W-00-013", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_no", null, null),
							controllerObject.strAUTO_NO_NO_START);
				}
			}

			if (!DataUtil.isNull(controllerObject.strAUTO_NO_NO_END)) {
				if (!DataCheckCom.isIntegerType(controllerObject.strAUTO_NO_NO_END)) {
					this.createValidate2("sprist.scm.W-00-013", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_no", null,null),
							controllerObject.strAUTO_NO_NO_END);

				}
			}

			if (!DataUtil.isNull(controllerObject.strAUTO_NO_DIGIT_COUNT)) {
				
				
				if (!DataCheckCom.isIntegerType(controllerObject.strAUTO_NO_DIGIT_COUNT)) {
					this.createValidate2("sprist.scm.W-00-013", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_digit_count", null,
							null), controllerObject.strAUTO_NO_DIGIT_COUNT);
				}
			}

		} catch (RequestException exception) {
			throw exception;
		} catch (Exception exception) {
			this.throwScmSystemException("checkDataType", exception, "");
		} finally {
			this.endValidate("checkDataType");
		}
	}

	public void checkDataLength(MAutoNoMaintenanceSearchControllerObject controllerObject) throws RequestException,
			SystemException {
		try {
			this.startValidate("checkDataLength");

			// Each field has its own maximum length, and the limit itself is passed as the message
			// detail: 255 for the division name, 32 each for NO_PREFIX and NO_SURFIX, 10 for each
			// number bound and 2 for the digit count.
			if (!DataCheckCom.checkStringDigit(controllerObject.strAUTO_NO_DIV_NAME, 255)) {
				this.createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_div_name", null, null), String
						.valueOf(255));
			}
			
			if (!DataCheckCom.checkStringDigit(controllerObject.strNO_PREFIX, 32)) {
				this.createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_auto_no_no_prefix", null, null), String
						.valueOf(32));
			}
			
			if (!DataCheckCom.checkStringDigit(controllerObject.strAUTO_NO_NO_START, 10)) {
				this.createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_no", null, null), String
						.valueOf(10));
			}
			
			if (!DataCheckCom.checkStringDigit(controllerObject.strAUTO_NO_NO_END, 10)) {
				this.createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_no", null, null), String
						.valueOf(10));
			}
			
			if (!DataCheckCom.checkStringDigit(controllerObject.strAUTO_NO_DIGIT_COUNT, 2)) {
				this.createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_digit_count", null, null), String
						.valueOf(2));
			}
			
			if (!DataCheckCom.checkStringDigit(controllerObject.strNO_SURFIX, 32)) {
				this.createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_auto_no_no_surfix", null, null), String
						.valueOf(32));
			}
			
			

		} catch (RequestException exception) {
			throw exception;
		} catch (Exception exception) {
			this.throwScmSystemException("checkDataLength", exception, "");
		} finally {
			this.endValidate("checkDataLength");
		}

	}

	/**
	 * Private, unlike the other two checks, so it runs only through validate.
	 */
	private void checkDataRange(MAutoNoMaintenanceSearchControllerObject controllerObject) throws RequestException,
			SystemException {
		try {
			this.startValidate("checkDataRange");

			// The order check runs only when both bounds were entered, so a range left open on
			// either side is accepted.
			if (!DataUtil.isNull(controllerObject.strAUTO_NO_NO_START)
					&& !DataUtil.isNull(controllerObject.strAUTO_NO_NO_END)) {
				// The bounds are compared as numbers, not as text. Start 100 and end 20 raise
				// W-00-054 because 100 > 20, even though the string 100 sorts before 20.
				if (NumberUtil.toNumberType(controllerObject.strAUTO_NO_NO_START)
					.compareTo(NumberUtil.toNumberType(controllerObject.strAUTO_NO_NO_END)) > 0 ) {
					this.createValidate2("sprist.scm.W-00-054", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_no"), null);
				}
			}
		} catch (RequestException exception) {
			throw exception;
		} catch (Exception exception) {
			this.throwScmSystemException("checkDataRange", exception, "");
		} finally {
			this.endValidate("checkDataRange");
		}
	}
}
