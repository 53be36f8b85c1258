package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceSelectFileFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
