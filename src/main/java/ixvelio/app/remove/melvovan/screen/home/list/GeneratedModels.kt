package ixvelio.app.remove.melvovan.screen.home.list

// Epoxy's generated model names (Name_) for the models of the template lists; the classes stand
// in the package under the names they were recovered with.
typealias TemplateListItemModel_ = TemplateListItemModel
typealias TemplateListItemViewModel_ = TemplateListItemViewModel
typealias TemplateCategoryItemViewModel_ = TemplateCategoryItemViewModel
