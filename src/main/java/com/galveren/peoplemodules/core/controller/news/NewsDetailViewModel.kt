package com.galveren.peoplemodules.core.controller.news

import androidx.lifecycle.ViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.News

/** The item that NewsAdapter or a deep link handed over in CoreDataStorage.passedIntentData. */
class NewsDetailViewModel : ViewModel() {
    val news = CoreDataStorage.passedIntentData as? News ?: News()
}
