package ixvelio.app.remove.melvovan.screen.home.list

/** The template list screen's view model is its presenter. */
typealias TemplateListViewModel = TemplateListPresenter
